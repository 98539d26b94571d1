package com.syteno.stencil.activity.group;

import android.app.Activity;

import com.syteno.stencil.activity.base.BaseActivity;

public class GroupDeviceListActivity extends BaseActivity {

    /**
     * Opens the device list of an existing group for editing.
     */
    public static native void startEdit(Activity activity, long groupId);

    @Override
    protected native String getPageName();
}
