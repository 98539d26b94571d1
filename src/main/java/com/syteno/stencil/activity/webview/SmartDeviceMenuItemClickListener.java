/*
 * Handles taps on the SmartDeviceActivity toolbar: entries added by the page go back to the page
 * as function calls. The detail entry opens the more screen for the device or group named in the
 * activity's launch intent.
 */
package com.syteno.stencil.activity.webview;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.panel.PanelMoreActivity;

import unnamed.PanelMoreModel;

class SmartDeviceMenuItemClickListener implements android.support.v7.widget.Toolbar.OnMenuItemClickListener {
    final SmartDeviceActivity activity;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{11390, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SmartDeviceMenuItemClickListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    /**
     * A page's entry calls its page function; the "more" entry opens the device's more screen.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String action = activity.getRightMenuAction(item.getItemId());
        // Page entries are checked first; their ids come from setRightMenuList.
        if (action != null) {
            activity.getWebView().callJs(action, null);
            return true;
        }
        if (item.getItemId() == R.id.detail) {
            Intent intent = activity.getIntent();
            // A missing group id reads as -1 and means the panel belongs to a single device.
            long groupId = intent.getLongExtra("extra_group_id", -1);
            // A group id selects the group menu. Otherwise supportGroup true selects the
            // device-with-group menu, and anything else the plain device menu; with no group id
            // and supportGroup false, MENU_DEVICE is used.
            PanelMoreActivity.gotPanelMoreActivity(activity, groupId != -1 ? PanelMoreModel.MENU_GROUP
                    : intent.getBooleanExtra("supportGroup", false) ? PanelMoreModel.MENU_DEVICE_WITH_GROUP : PanelMoreModel.MENU_DEVICE,
                    intent.getStringExtra("devId"), activity.getDeviceTitle(), null, groupId);
            return true;
        }
        // Returning false leaves the tap unhandled by this listener.
        return false;
    }
}
