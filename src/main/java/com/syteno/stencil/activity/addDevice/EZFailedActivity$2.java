/*
 * Button of EZFailedActivity that switches to AP mode. It opens APTipActivity with FROM_EZ_FAILURE
 * set to true, passing on the same SSID and password so the Wi-Fi need not be chosen again.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import unnamed.ActivityNavigator;

class EZFailedActivity$2 implements View.OnClickListener {
    final EZFailedActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8064, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EZFailedActivity$2(EZFailedActivity eZFailedActivity) {
        activity = eZFailedActivity;
    }

    @Override
    public void onClick(View view) {
        // AP mode with the Wi-Fi already chosen.
        Intent intent = new Intent(activity, APTipActivity.class);
        // Marks this start as coming from the EZ failure screen, alongside the Wi-Fi extras below.
        intent.putExtra(APTipActivity.FROM_EZ_FAILURE, true);
        intent.putExtra(DeviceBindActivity.EXTRA_SSID, EZFailedActivity.access$100(activity));
        intent.putExtra(DeviceBindActivity.EXTRA_PASSWORD, EZFailedActivity.access$000(activity));
        ActivityNavigator.startActivity(activity, intent, 0, true);
    }
}
