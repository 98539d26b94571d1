/*
 * Offers two entries, log in and register, and passes each tap to LoginWithRegisterPresenter as
 * gotoLogin or gotoRegister. onCreate creates the presenter before it attaches the click
 * listeners, so a tap always finds one. onDestroy passes the screen's end on to the presenter.
 */
package com.syteno.stencil.activity.login;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.view.login.ILoginWithRegisterView;

import unnamed.LoginWithRegisterPresenter;

public class LoginWithRegisterActivity extends BaseActivity implements View.OnClickListener, ILoginWithRegisterView {

    private static final String TAG = "LoginWithRegisterActivity";
    private LoginWithRegisterPresenter mPresenter;

    // Registers the hot-patched native method bodies
    static {
        fixHelper.fixfunc(new int[]{20060, 20061, 20062, 20063, 20064, 20065, 20066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_register);
        initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter gets onDestroy after the superclass has finished its own.
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    private void initPresenter() {
        mPresenter = new LoginWithRegisterPresenter(this, this);
    }

    private void initView() {
        findViewById(R.id.login_entry_login).setOnClickListener(this);
        findViewById(R.id.login_entry_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two entry views have this activity as their listener; any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.login_entry_login:
                mPresenter.gotoLogin();
                break;
            case R.id.login_entry_register:
                mPresenter.gotoRegister();
                break;
        }
    }
}
