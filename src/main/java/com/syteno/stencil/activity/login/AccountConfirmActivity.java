package com.syteno.stencil.activity.login;

import android.app.Activity;

import com.syteno.stencil.activity.base.BaseActivity;

public class AccountConfirmActivity extends BaseActivity {

    public static native void gotoAccountConfirmActivityForResult(Activity activity, String account, String countryCode,
                                                                  int mode, int accountType, int requestCode);

    @Override
    protected native String getPageName();
}
