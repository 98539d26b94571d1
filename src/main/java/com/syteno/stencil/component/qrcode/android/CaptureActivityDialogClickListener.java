/*
 * Dialog button listener that holds a capture screen and a message string. Its onClick is declared
 * native, so what a click does is not written in Java.
 */
package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CaptureActivityDialogClickListener implements DialogInterface.OnClickListener {

    final CaptureActivity activity;
    final String message;

    static {
        fixHelper.fixfunc(new int[]{19728, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CaptureActivityDialogClickListener(CaptureActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

}
