package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class DeviceTypeActivity$1 implements Toolbar.OnMenuItemClickListener {
    final DeviceTypeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10251, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceTypeActivity$1(DeviceTypeActivity deviceTypeActivity) {
        this.this$0 = deviceTypeActivity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem menuItem) ;
}
