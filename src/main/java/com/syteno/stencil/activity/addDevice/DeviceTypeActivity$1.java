/*
 * Toolbar menu listener for DeviceTypeActivity. Only the scan item is handled: it opens
 * CaptureActivity with source "4" and consumes the click.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.component.qrcode.android.CaptureActivity;

import unnamed.ActivityNavigator;

class DeviceTypeActivity$1 implements Toolbar.OnMenuItemClickListener {
    /**
     * The screen that owns the menu, used as the context and caller for the scanner start.
     */
    final DeviceTypeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10251, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceTypeActivity$1(DeviceTypeActivity deviceTypeActivity) {
        this.activity = deviceTypeActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Scan: the code comes back to the screen's presenter as a scan event of source "4".
        if (menuItem.getItemId() == R.id.action_scan) {
            ActivityNavigator.startActivity(activity, new Intent(activity, CaptureActivity.class)
                    .putExtra(CaptureActivity.EXTRA_SOURCE, "4"), 0, false);
            return true;
        }
        // Other items are not consumed, so the toolbar's own handling, such as home, still
        // applies.
        return false;
    }
}
