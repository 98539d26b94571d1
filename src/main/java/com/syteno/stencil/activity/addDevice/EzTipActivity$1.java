/*
 * Toolbar menu listener on the EZ tip screen that switches to AP mode. Any item click opens
 * APTipActivity with the current device type scheme under REQUEST_TO_AP (812) and consumes the
 * click.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

import unnamed.ActivityNavigator;

class EzTipActivity$1 implements Toolbar.OnMenuItemClickListener {
    final EzTipActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17955, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EzTipActivity$1(EzTipActivity ezTipActivity) {
        this.activity = ezTipActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent(activity, APTipActivity.class);
        intent.putExtra(AddDeviceStartActivity.EXTRA_DEVICE_TYPE_SHCEME, activity.mDeviceTypeScheme);
        // The result returns to EzTipActivity.onActivityResult, which passes a 1012 on to its
        // caller.
        ActivityNavigator.startActivityForResult(activity, intent, EzTipActivity.REQUEST_TO_AP, 0, false);
        return true;
    }
}
