package com.syteno.stencil.activity.webview;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

/**
 * Toolbar menu callback tied to one SmartDeviceActivity, fixed at construction and held in a final
 * field.
 */
class SmartDeviceMenuItemClickListener implements android.support.v7.widget.Toolbar.OnMenuItemClickListener {
    final SmartDeviceActivity activity;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{11390, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps a strong reference to the activity for as long as this listener is reachable.
     */
    SmartDeviceMenuItemClickListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
