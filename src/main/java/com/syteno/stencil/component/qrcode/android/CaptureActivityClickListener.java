package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CaptureActivityClickListener implements View.OnClickListener {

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
    public native void onClick(View view);
}
