/*
 * Button listener for the camera-error dialog: any button finishes the capture screen the listener
 * was built with.
 */
package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CaptureActivityCancelClickListener implements DialogInterface.OnClickListener {

    final CaptureActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19862, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CaptureActivityCancelClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The error dialog is not cancelable, so this finish is the only way to leave it.
        activity.finish();
    }
}
