/*
 * Screen listing devices in a pull-to-refresh ListView. onCreate sets up the views, adapter and
 * presenter, then asks the presenter for the device list. Results arrive in updateDeviceList, and
 * the loadStart and loadFinish callbacks drive the refresh spinner. getCommonDeviceAdapter,
 * initView and onItemClickDeal are protected, so a subclass can swap the adapter, the view lookups
 * or the tap handling.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.CommonDeviceAdapter;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.view.ITasteCenterView;

import java.util.List;

import unnamed.TasteCenterPresenter;

public class TasteCenterActivity extends BaseActivity implements ITasteCenterView {

    public ListView mDevListView;
    public SwipeRefreshLayout swipeRefreshLayout;

    private TasteCenterPresenter mPresenter;
    public CommonDeviceAdapter mCommonDeviceAdapter;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{3422, 3423, 3424, 3425, 3426, 3427, 3428, 3429, 3430, 3431, 3432, 3433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static TasteCenterPresenter access$000(TasteCenterActivity activity) {
        return activity.mPresenter;
    }

    private void initAdapter() {
        // The adapter comes from the overridable factory, so initAdapter uses whatever adapter a
        // subclass returns.
        mCommonDeviceAdapter = getCommonDeviceAdapter();
        mDevListView.setAdapter(mCommonDeviceAdapter);
        mDevListView.setOnItemClickListener(new TasteCenterActivity$2(this));
    }

    private void initMenu() {
        setTitle(getString(R.string.taste_center));
        setDisplayHomeAsUpEnabled();
    }

    private void initPresenter() {
        mPresenter = new TasteCenterPresenter(this, this);
    }

    protected CommonDeviceAdapter getCommonDeviceAdapter() {
        return new CommonDeviceAdapter(this);
    }

    @Override
    protected String getPageName() {
        return "TasteCenterActivity";
    }

    protected void initView() {
        mDevListView = (ListView) findViewById(R.id.lv_taste_device);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_taste_device);
        swipeRefreshLayout.setOnRefreshListener(new TasteCenterActivity$1(this));
    }

    @Override
    public void loadFinish() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadStart() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taste_center);
        initMenu();
        initView();
        initAdapter();
        initPresenter();
        // The first load runs here; in the code shown, later loads come only from swipe refresh.
        mPresenter.getDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's teardown follows super.onDestroy.
        mPresenter.onDestroy();
    }

    protected void onItemClickDeal(AdapterView<?> parent, int position) {
        // The adapter view's own adapter counts any header rows.
        mPresenter.onItemClick((CommonDeviceBean) parent.getAdapter().getItem(position));
    }

    @Override
    public void updateDeviceList(List<Object> list) {
        // Replaces the adapter's data with the list the presenter delivers.
        mCommonDeviceAdapter.setData(list);
    }
}
