/*
 * Lists the devices for a group. The screen is started by startEdit with a group id or by
 * startCreate with a device id; the two starters differ only in the extra they set, and the title
 * depends on which extra is present. GroupDeviceListPresenter, built last in onCreate, handles
 * item taps and saving. It pushes the list back through updateDeviceList, which replaces the
 * adapter's whole contents.
 */
package com.syteno.stencil.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.GroupDeviceAdapter;
import com.syteno.stencil.view.group.IGroupDeviceListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.GroupDeviceListPresenter;

/**
 * The devices of a new group or of a group being edited; save keeps the chosen ones.
 */
public class GroupDeviceListActivity extends BaseActivity implements IGroupDeviceListView {
    /**
     * Each starter sets only one of these keys, and the presence of EXTRA_GROUP_ID alone chooses
     * edit mode.
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    public static final String EXTRA_DEV_ID = "extra_dev_id";
    private static final String TAG = "GroupDeviceListActivity";

    private GroupDeviceAdapter mAdapter;
    private GroupDeviceListPresenter mPresenter;

    /**
     * Opens the device list of an existing group for editing.
     */
    public static void startEdit(Activity activity, long groupId) {
        Intent intent = new Intent(activity, GroupDeviceListActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        ActivityNavigator.startActivity(activity, intent, 0, false);
    }

    /**
     * Opens the devices that may form a new group with the device.
     */
    public static void startCreate(Activity activity, String devId) {
        Intent intent = new Intent(activity, GroupDeviceListActivity.class);
        intent.putExtra(EXTRA_DEV_ID, devId);
        ActivityNavigator.startActivity(activity, intent, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_device_list);
        // hasExtra decides the mode, not the value: a group id of 0 still means edit.
        setTitle(getString(getIntent().hasExtra(EXTRA_GROUP_ID) ? R.string.group_edit_devices : R.string.group_create));
        setDisplayHomeAsUpEnabled();
        // The list starts empty; rows arrive only through updateDeviceList.
        mAdapter = new GroupDeviceAdapter(this, R.layout.list_group_device_item, new ArrayList());
        ListView list = (ListView) findViewById(R.id.lv_group_device);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position goes to the presenter, so the adapter's order must match
                // the list the presenter last sent.
                mPresenter.onItemClick(position);
            }
        });
        findViewById(R.id.tv_group_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.save();
            }
        });
        mPresenter = new GroupDeviceListPresenter(this, this);
    }

    @Override
    public void updateDeviceList(List<GroupDeviceBean> devices) {
        // The list is cleared before the new devices are added, so the new list replaces the old
        // one instead of being appended to it.
        mAdapter.clear();
        mAdapter.addAll(devices);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown.
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
