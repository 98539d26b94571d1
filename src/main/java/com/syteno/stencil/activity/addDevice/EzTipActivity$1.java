package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

import unnamed.ActivityNavigator;

class EzTipActivity$1 implements Toolbar.OnMenuItemClickListener {
    final EzTipActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17955, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EzTipActivity$1(EzTipActivity ezTipActivity) {
        this.this$0 = ezTipActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent(this$0, APTipActivity.class);
        intent.putExtra(AddDeviceStartActivity.EXTRA_DEVICE_TYPE_SHCEME, this$0.mDeviceTypeScheme);
        ActivityNavigator.startActivityForResult(this$0, intent, EzTipActivity.REQUEST_TO_AP, 0, false);
        return true;
    }
}
