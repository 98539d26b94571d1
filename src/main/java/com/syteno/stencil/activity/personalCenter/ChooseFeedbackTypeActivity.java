/*
 * Lists feedback types for the user to pick from. onCreate finds the list and attaches an empty
 * FeedbackTypeAdapter and a row click listener. It then creates a ChooseFeedbackTypePresenter and
 * asks it to load the types. The types come back through updateData, and row taps go back to the
 * presenter. The presenter is released in onDestroy.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.FeedbackTypeAdapter;
import com.syteno.stencil.bean.FeedbackTypeViewBean;
import com.syteno.stencil.model.personalCenter.IChooseFeedbackTypeView;

import java.util.ArrayList;

import unnamed.ChooseFeedbackTypePresenter;

/**
 * 选择反馈类型界面
 */
public class ChooseFeedbackTypeActivity extends BaseActivity implements IChooseFeedbackTypeView {

    public ListView mListView;
    private FeedbackTypeAdapter mFeedbackTypeAdapter;

    public static final String FROM_CHOOSE = "choose_feedback";

    private ChooseFeedbackTypePresenter mChooseFeedbackTypePresenter;

    private static final String TAG = "ChooseFeedbackTypeActivity";

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{6622, 6623, 6624, 6625, 6626, 6627, 6628, 6629});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the row click listener access to the private presenter.
     */
    static ChooseFeedbackTypePresenter access$000(ChooseFeedbackTypeActivity activity) {
        return activity.mChooseFeedbackTypePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_feedback_type);
        initMenu();
        initView();
        initAdapter();
        initPresenter();
        // Must run last, because the load needs the presenter and its results go into the adapter
        // through updateData.
        mChooseFeedbackTypePresenter.loadFeedbackTypes();
    }

    private void initPresenter() {
        mChooseFeedbackTypePresenter = new ChooseFeedbackTypePresenter(this, this);
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_feedback_type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChooseFeedbackTypePresenter.onDestroy();
    }

    private void initAdapter() {
        // Starts with an empty list so the adapter can be attached before any types exist.
        mFeedbackTypeAdapter = new FeedbackTypeAdapter(this, new ArrayList<FeedbackTypeViewBean>());
        mListView.setAdapter(mFeedbackTypeAdapter);
        mListView.setOnItemClickListener(new ChooseFeedbackTypeActivity$1(this));
    }

    private void initMenu() {
        setTitle(getString(R.string.feedback_choose_type));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void updateData(ArrayList<FeedbackTypeViewBean> feedbackTalks) {
        // Hands the types to the adapter that backs the list.
        mFeedbackTypeAdapter.setData(feedbackTalks);
    }
}
