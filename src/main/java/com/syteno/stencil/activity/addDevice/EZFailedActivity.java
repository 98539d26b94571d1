package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;

public class EZFailedActivity extends BaseActivity {
    private static final String TAG = "EZFailedActivity";

    public static final String FROM = "from";

    private String mSSId;

    private String mPassWord;

    static {
        fixHelper.fixfunc(new int[]{5488, 5489});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static String access$000(EZFailedActivity activity) {
        return activity.mPassWord;
    }

    static String access$100(EZFailedActivity activity) {
        return activity.mSSId;
    }

    @Override
    protected native String getPageName() ;

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;
}
