package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.FeedbackAdapter;
import com.syteno.stencil.bean.FeedbackMsgBean;
import com.syteno.stencil.model.personalCenter.IFeedbackListView;

import java.util.ArrayList;

import unnamed.FeedbackListPresenter;

/**
 * 反馈列表页面
 */
public class FeedbackListActivity extends BaseActivity implements IFeedbackListView{

    public ListView mListView;
    private FeedbackAdapter mFeedbackAdapter;

    private FeedbackListPresenter mFeedbackListPresenter;

    /**
     * Public key strings. Other code may depend on these exact values, so change them only
     * together with every user.
     */
    public static final String EXTRA_HDTYPE = "hdType";

    public static final String EXTRA_HDID = "hdId";

    public static final String FROM_FEEDBACK_LIST = "from_feedback_list";

    // Binds the native method implementations when the class is loaded.
    static {
        // Twelve entries, and twelve native methods are declared below.
        fixHelper.fixfunc(new int[]{4841, 4842, 4843, 4844, 4845, 4846, 4847, 4848, 4849, 4850, 4851, 4852});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets other classes in this package read the private presenter. It returns null until the
     * field is assigned.
     */
    static FeedbackListPresenter access$000(FeedbackListActivity activity) {
        return activity.mFeedbackListPresenter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initPresenter();

    private native void initView();

    private native ImageView heightView(int height);

    public native void addHeadFootView();

    @Override
    protected native void onDestroy();

    private native void initAdapter();

    private native void loadData();

    private native void initMenu();

    @Override
    protected native String getPageName();

    /**
     * Called for activities started from here for a result. requestCode tells which one, and data
     * may be null.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void updateData(ArrayList<FeedbackMsgBean> feedbackMsgs);
}
