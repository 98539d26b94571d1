package com.syteno.stencil.activity.login;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.view.login.ILoginWithRegisterView;

import unnamed.adc;

/**
 * Its own click listener: onClick gets every view it is registered on and must tell them apart by
 * the view passed in.
 */
public class LoginWithRegisterActivity extends BaseActivity implements View.OnClickListener, ILoginWithRegisterView {

    private static final String TAG = "LoginWithRegisterActivity";
    private adc mPresenter;

    // Registers the hot-patched native method bodies
    static {
        // Seven entries, as many as the native methods declared in this class.
        fixHelper.fixfunc(new int[]{20060, 20061, 20062, 20063, 20064, 20065, 20066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native String getPageName();

    @Override
    public native boolean needLogin();

    private native void initPresenter();

    private native void initView();

    @Override
    public native void onClick(View v);
}
