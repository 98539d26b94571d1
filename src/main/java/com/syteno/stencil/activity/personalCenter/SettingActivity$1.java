/*
 * Callback from CheckPermissionUtils.checkDrawOverLays, used when the launch panel switch turns
 * on. If the permission still has to be asked for, it opens the system overlay permission screen
 * for this package under request 1301; otherwise it starts FloatWindowService directly.
 * SettingActivity.onActivityResult finishes the path that asks.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ali.fixHelper;
import com.syteno.stencil.launcher.FloatWindowService;
import com.syteno.stencil.utils.CheckPermissionUtils;

/***inner***/
class SettingActivity$1 implements CheckPermissionUtils.OnRequestDrawOverLaysListener {
    final SettingActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{11366, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingActivity$1(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public void onRequestDrawOverLays(final boolean shouldAsk) {
        if (shouldAsk) {
            // The package: uri opens the permission page for this app alone rather than the list
            // of all apps.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), SettingActivity.REQUEST_DRAW_OVERLAYS);
        } else {
            activity.startService(new Intent(activity, FloatWindowService.class));
        }
    }
}
