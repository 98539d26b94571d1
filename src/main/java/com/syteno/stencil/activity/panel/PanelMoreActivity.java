/*
 * Shows the extra options of a device or group panel: a list of menu rows plus remove, reset and
 * dismiss-group buttons. gotPanelMoreActivity packs the panel data into the intent and starts this
 * screen for a result. onCreate builds the list, then the PanelMorePresenter with this activity as
 * its view, then binds the buttons, whose listeners call the presenter through access$000. The
 * presenter drives the rest: it fills the list through updateItemList, receives back presses, and
 * ends the screen through exit, which returns a result to the caller.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MenuList2Adapter;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.view.panel.IPanelMoreView;

import java.util.List;

import unnamed.PanelMorePresenter;
import unnamed.ActivityNavigator;

public class PanelMoreActivity extends BaseActivity implements IPanelMoreView {

    private static final String EXTRA_IS_GROUP = "extra_is_group";
    /**
     * Request code under which the caller receives the result that exit sets.
     */
    public static final int REQUEST_PANEL_MORE = 1092;
    private static final String TAG = "PanelMoreActivity";

    private RecyclerView mRecyclerView;
    private MenuList2Adapter mAdapter;
    private PanelMorePresenter mPresenter;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{9441, 9442, 9443, 9444, 9445, 9446, 9447, 9448, 9449, 9450, 9451});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Bridge that lets the PanelMoreActivity$1 to $4 listeners reach the private presenter; it
     * returns null until initPresenter has run.
     */
    static PanelMorePresenter access$000(PanelMoreActivity activity) {
        return activity.mPresenter;
    }

    public static void gotPanelMoreActivity(Activity context, int panel, String devId, String panelname, String bleAddress, long groupId) {
        Intent intent = new Intent(context, PanelMoreActivity.class);
        intent.putExtra("extra_panel_more_panel", panel);
        intent.putExtra("extra_panel_dev_id", devId);
        intent.putExtra("extra_panel_name", panelname);
        intent.putExtra("extra_panel_ble_address", bleAddress);
        intent.putExtra("extra_group_id", groupId);
        // A group id above zero marks a group. An id of 12 sets the flag true, and initClick then
        // hides the remove and reset buttons. An id of 0 or a negative id leaves the flag false
        // and hides dismiss-group instead.
        intent.putExtra(EXTRA_IS_GROUP, groupId > 0L);
        ActivityNavigator.startActivityForResult(context, intent, REQUEST_PANEL_MORE, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel_more);
        initView();
        initPresenter();
        initClick();
    }

    @Override
    public void updateItemList(List<MenuBean> list) {
        mAdapter.setData(list);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen here; the presenter decides what
        // happens, for instance by calling exit.
        mPresenter.onBackPressed();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getIntent().getStringExtra("extra_panel_name"));
        setDisplayHomeAsUpEnabled();
    }

    private void initPresenter() {
        mPresenter = new PanelMorePresenter(this, this);
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_panel_more);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MenuList2Adapter(this);
        mAdapter.setOnItemClickListener(new PanelMoreActivity$1(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new TuyaMenuItemDecoration(mRecyclerView, layoutManager, mAdapter));
    }

    private void initClick() {
        findViewById(R.id.tv_remove_device).setOnClickListener(new PanelMoreActivity$2(this));
        findViewById(R.id.tv_reset_device).setOnClickListener(new PanelMoreActivity$3(this));
        findViewById(R.id.tv_dismiss_group).setOnClickListener(new PanelMoreActivity$4(this));
        // When the extra is absent, the default false applies and the device layout is shown.
        if (getIntent().getBooleanExtra(EXTRA_IS_GROUP, false)) {
            showGroupView();
        } else {
            showDevView();
        }
    }

    @Override
    public void exit(int resultCode, Intent intent) {
        // The result is set before finish so that it reaches the activity that started this one
        // with REQUEST_PANEL_MORE.
        setResult(resultCode, intent);
        finish();
    }

    private void showDevView() {
        findViewById(R.id.tv_dismiss_group).setVisibility(View.GONE);
    }

    private void showGroupView() {
        findViewById(R.id.tv_remove_device).setVisibility(View.GONE);
        findViewById(R.id.tv_reset_device).setVisibility(View.GONE);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
