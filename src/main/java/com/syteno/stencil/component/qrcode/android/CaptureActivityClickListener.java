/*
 * Listener for the capture screen's permission tip: each tap asks for the camera permission again,
 * using CaptureActivity's request code.
 */
package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.ali.fixHelper;

class CaptureActivityClickListener implements View.OnClickListener {

    /**
     * The permission request is made from this activity, so the answer comes back to its
     * onRequestPermissionsResult.
     */
    final CaptureActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19565, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CaptureActivityClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Asks for the camera again; the answer comes to the screen's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                CaptureActivity.EXTERNAL_CAMERA_REQ_CODE);
    }
}
