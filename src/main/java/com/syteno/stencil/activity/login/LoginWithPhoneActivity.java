package com.syteno.stencil.activity.login;

import android.view.View;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.activity.base.BaseActivity;

/**
 * Login with country code, phone number and SMS code.
 */
public class LoginWithPhoneActivity extends BaseActivity {

    @Override
    protected native String getPageName();

    protected native BasePresenter getPresenter();

    protected native void initTitle();

    protected native void initView();

    public native void modelResult(int type, Result result);

    /**
     * The layout's android:onClick handler of the submit button.
     */
    public native void login(View view);
}
