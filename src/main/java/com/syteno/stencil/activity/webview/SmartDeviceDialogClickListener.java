/*
 * Answers the exit confirmation dialog shown by SmartDeviceActivity.deviceExit: a tap on the
 * positive button closes the activity through finishActivity, which also marks it as finishing.
 */
package com.syteno.stencil.activity.webview;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class SmartDeviceDialogClickListener implements DialogInterface.OnClickListener{
        final SmartDeviceActivity activity;

        static {
            // Registers the native implementations of this class's methods with the hotfix helper.
            fixHelper.fixfunc(new int[]{11368, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        SmartDeviceDialogClickListener(SmartDeviceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Any other button, such as negative or neutral, leaves the panel open.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.finishActivity();
            }
        }
    }
