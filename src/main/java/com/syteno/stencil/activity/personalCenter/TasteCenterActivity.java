package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.CommonDeviceAdapter;
import com.syteno.stencil.view.ITasteCenterView;

import java.util.List;

import unnamed.TasteCenterPresenter;

/**
 * Device list screen. updateDeviceList takes an untyped List<Object>, so each item's type is
 * checked only where it is used.
 */
public class TasteCenterActivity extends BaseActivity implements ITasteCenterView {

    /**
     * These fields are public, so other classes can reach the list, the refresh layout and the
     * adapter directly.
     */
    public ListView mDevListView;
    public SwipeRefreshLayout swipeRefreshLayout;

    private TasteCenterPresenter mPresenter;
    public CommonDeviceAdapter mCommonDeviceAdapter;

    // Registers the native method bodies; the SDK check is never true.
    static {
        // The list has twelve entries, the same count as the native methods declared in this
        // class.
        fixHelper.fixfunc(new int[]{3422, 3423, 3424, 3425, 3426, 3427, 3428, 3429, 3430, 3431, 3432, 3433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This static bridge lets the nested listener classes reach the private presenter.
     */
    static TasteCenterPresenter access$000(TasteCenterActivity activity) {
        return activity.mPresenter;
    }

    private native void initAdapter();

    private native void initMenu();

    private native void initPresenter();

    /**
     * This method is protected, like initView and onItemClickDeal, so a subclass can supply its
     * own adapter and item handling.
     */
    protected native CommonDeviceAdapter getCommonDeviceAdapter();

    @Override
    protected native String getPageName();

    protected native void initView();

    @Override
    public native void loadFinish();

    @Override
    public native void loadStart();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    protected native void onItemClickDeal(AdapterView<?> parent, int position);

    @Override
    public native void updateDeviceList(List<Object> list);
}
