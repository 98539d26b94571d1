package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class GPRSTipActivity extends EzTipActivity {
    private static String TAG;
    static {
        fixHelper.fixfunc(new int[]{14397, 14398, 14399});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String getPageName() ;

    @Override
    protected native void initMenu() ;

    @Override
    protected native void gotoNextActivity() ;

    static void initTag() {
        TAG = "GPRSTipActivity";
    }
}
