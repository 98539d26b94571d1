/*
 * Shows the information rows for one device in a RecyclerView. gotoDevInfoActivity passes the
 * device id in the intent. onCreate sets up the title and the list, then builds a DevInfoPresenter
 * with this activity as its view and asks it to load that id. The presenter hands rows back
 * through updateData, which feeds them to MenuList2Adapter, and TuyaMenuItemDecoration draws
 * dividers from each row's border.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MenuList2Adapter;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.view.panel.IDevInfoView;

import java.util.List;

import unnamed.DevInfoPresenter;
import unnamed.ActivityNavigator;

public class DevInfoActivity extends BaseActivity implements IDevInfoView {

    private static final String TAG = "DevInfoActivity";

    /**
     * Intent key written by gotoDevInfoActivity and read by initPresenter; both sides must use
     * this constant.
     */
    public static final String INTENT_DEVID = "intent_devid";

    private RecyclerView mRecyclerView;

    private DevInfoPresenter mPresenter;

    private MenuList2Adapter mAdapter;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{15435, 15436, 15437, 15438, 15439, 15440, 15441, 15442});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void gotoDevInfoActivity(Activity context, String devId) {
        Intent intent = new Intent(context, DevInfoActivity.class);
        intent.putExtra(INTENT_DEVID, devId);
        ActivityNavigator.startActivity(context, intent, 0, false);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void updateData(List<MenuBean> list) {
        // Presenter callback that relies on mAdapter, which initMenu creates before the presenter
        // exists.
        mAdapter.setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_info);
        initTitle();
        // initView must come before initMenu, which wires the RecyclerView that initView finds.
        // initMenu must come before initPresenter, so that updateData has an adapter.
        initView();
        initMenu();
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    private void initMenu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MenuList2Adapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new TuyaMenuItemDecoration(mRecyclerView, layoutManager, mAdapter));
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_dev_info);
    }

    private void initTitle() {
        setTitle(getString(R.string.ty_equipment_information));
        setDisplayHomeAsUpEnabled();
    }

    private void initPresenter() {
        mPresenter = new DevInfoPresenter(this, this);
        // Without the extra, getStringExtra returns null, and that null is what the presenter is
        // asked to load.
        mPresenter.loadDevInfo(getIntent().getStringExtra(INTENT_DEVID));
    }
}
