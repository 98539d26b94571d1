package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class EZFailedActivity$2 implements View.OnClickListener {
    final EZFailedActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{8064, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EZFailedActivity$2(EZFailedActivity eZFailedActivity) {
        val$a = eZFailedActivity;
    }

    @Override
    public native void onClick(View view) ;
}
