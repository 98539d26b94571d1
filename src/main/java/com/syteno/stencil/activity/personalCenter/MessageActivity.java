package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MessageAdapter;
import com.syteno.stencil.bean.MessageFacadeBean;
import com.syteno.stencil.model.personalCenter.IMessageView;

import java.util.ArrayList;

import unnamed.MessagePresenter;

/**
 * Message list screen. It is the click listener for its own views and the IMessageView whose
 * updateData receives each new message list.
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener, IMessageView {

    private static final String TAG = "Message2Activity";

    private MessagePresenter mPresenter;

    private RecyclerView mRecyclerView;
    private MessageAdapter mAdapter;
    private View mOPView;

    // Registers the native method bodies; the SDK check is never true.
    static {
        // The list has thirteen entries, the same count as the native methods declared in this
        // class.
        fixHelper.fixfunc(new int[]{7779, 7780, 7781, 7782, 7783, 7784, 7785, 7786, 7787, 7788, 7789, 7790, 7791});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static bridges let the nested listener classes read the private presenter and call the
     * private selectMode and menuMode.
     */
    static MessagePresenter access$000(MessageActivity activity) {
        return activity.mPresenter;
    }

    static void access$100(MessageActivity activity) {
        activity.selectMode();
    }

    static void access$200(MessageActivity activity) {
        activity.menuMode();
    }

    /**
     * No method here has a Java body. Calling one before the static block has run throws
     * UnsatisfiedLinkError.
     */
    private native void getData();

    private native void initAdapter();

    private native void initMenu();

    private native void initPresenter();

    private native void initTitle();

    private native void initView();

    private native void menuMode();

    private native void selectMode();

    private native void setMenuNull();

    @Override
    protected native String getPageName();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void updateData(ArrayList<MessageFacadeBean> list);
}
