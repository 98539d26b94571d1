/*
 * Retry button of EZFailedActivity: starts DeviceBindActivity again, passing on the SSID and
 * password the failure screen received.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import unnamed.ActivityNavigator;

class EZFailedActivity$1 implements View.OnClickListener {
    final EZFailedActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8069, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EZFailedActivity$1(EZFailedActivity eZFailedActivity) {
        activity = eZFailedActivity;
    }

    @Override
    public void onClick(View view) {
        // EZ again with the same Wi-Fi.
        Intent intent = new Intent(activity, DeviceBindActivity.class);
        // access$100 returns the SSID and access$000 the password; swapping them would send the
        // password as the network name.
        intent.putExtra(DeviceBindActivity.EXTRA_SSID, EZFailedActivity.access$100(activity));
        intent.putExtra(DeviceBindActivity.EXTRA_PASSWORD, EZFailedActivity.access$000(activity));
        ActivityNavigator.startActivity(activity, intent, 0, true);
    }
}
