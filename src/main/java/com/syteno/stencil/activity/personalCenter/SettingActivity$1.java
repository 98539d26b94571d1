package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.utils.CheckPermissionUtils;

/***inner***/
class SettingActivity$1 implements CheckPermissionUtils.OnRequestDrawOverLaysListener {
    /**
     * This holds the activity that started the overlay check, until the permission helper drops
     * this listener.
     */
    final SettingActivity val$activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{11366, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingActivity$1(SettingActivity settingActivity) {
        val$activity = settingActivity;
    }

    /**
     * shouldAsk is final so inner callbacks created in the body can capture it.
     */
    @Override
    public native void onRequestDrawOverLays(final boolean shouldAsk);
}
