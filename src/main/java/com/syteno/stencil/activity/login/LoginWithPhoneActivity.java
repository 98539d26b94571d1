/*
 * Signs in with a phone number and an SMS code, and is the base of the screens that set a
 * password. onCreate calls initTitle and then initView, which subclasses override to change the
 * title and the fields. initView preselects the phone's country, and onActivityResult replaces it
 * with the country chosen in CountryListActivity. The layout's click handlers send their requests
 * through a ValidateCodePresenter built lazily by getPresenter. modelResult turns the presenter's
 * results into a toast or, on login, into a fresh home screen.
 */
package com.syteno.stencil.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.view.login.IValidateCodeView;

import unnamed.ActivityStack;
import unnamed.LoginModel;
import unnamed.LogoutHelper;
import unnamed.ValidateCodePresenter;

/**
 * Login with country code, phone number and SMS code.
 */
public class LoginWithPhoneActivity extends BaseActivity implements IValidateCodeView {
    protected TextView mCountryName;
    protected EditText mAccount;
    protected EditText mCode;
    /** Hidden here; the screens that set a password show it. */
    protected EditText mPassword;
    /**
     * The phone code without the plus sign, sent with every presenter call; it is set through
     * setCountry or directly by a subclass.
     */
    protected String mCountryCode;
    /**
     * Created on first use and may stay null for the whole screen, which is why onDestroy checks
     * it.
     */
    private ValidateCodePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_phone);
        initTitle();
        // Title first, then fields; both are hooks that subclasses override, and initView must run
        // after setContentView because it looks views up by id.
        initView();
    }

    @Override
    protected String getPageName() {
        return "LoginWithPhoneActivity";
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    protected BasePresenter getPresenter() {
        // The presenter is created lazily, so every call returns the same instance; the return
        // type is BasePresenter, which is why callers cast it.
        if (mPresenter == null) {
            mPresenter = new ValidateCodePresenter(this, this);
        }
        return mPresenter;
    }

    protected void initTitle() {
        setTitle(getString(R.string.login_with_code));
        setDisplayHomeAsUpEnabled();
    }

    protected void initView() {
        mCountryName = (TextView) findViewById(R.id.login_country);
        mAccount = (EditText) findViewById(R.id.login_account);
        mCode = (EditText) findViewById(R.id.login_code);
        mPassword = (EditText) findViewById(R.id.login_password);
        String[] country = CountryListActivity.defaultCountry(this);
        setCountry(country[0], country[1]);
    }

    protected void setCountry(String countryName, String countryCode) {
        mCountryName.setText(countryName + " +" + countryCode);
        mCountryCode = countryCode;
    }

    /**
     * The layout's android:onClick handler of the country row.
     */
    public void chooseCountry(View view) {
        CountryListActivity.choose(this);
    }

    /**
     * The layout's android:onClick handler of the send-code button.
     */
    public void sendValidateCode(View view) {
        ((ValidateCodePresenter) getPresenter()).sendValidateCode(mCountryCode, mAccount.getText().toString().trim(),
                LoginModel.CODE_LOGIN);
    }

    public void modelResult(int type, Result result) {
        // Any result type not listed here is ignored.
        switch (type) {
            case LoginModel.MSG_CODE_SENT:
                showToast(getString(R.string.login_code_sent));
                break;
            case LoginModel.MSG_LOGIN_SUCCESS:
                // Settings are synced and the stack cleared before the home screen starts;
                // HomeActivity registers itself in ActivityStack only in its own onCreate, so
                // finishAll does not act on it.
                LogoutHelper.syncUserSettings();
                ActivityStack.finishAll();
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case LoginModel.MSG_FAILURE:
                showToast(result.getError());
                break;
        }
    }

    /**
     * The layout's android:onClick handler of the submit button.
     */
    public void login(View view) {
        ((ValidateCodePresenter) getPresenter()).loginWithValidateCode(mCountryCode, mAccount.getText().toString().trim(),
                mCode.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the country unchanged; data is read only
        // with RESULT_OK, which CountryListActivity always sends together with an intent.
        if (requestCode == CountryListActivity.REQUEST_COUNTRY && resultCode == RESULT_OK) {
            setCountry(data.getStringExtra(CountryListActivity.EXTRA_NAME), data.getStringExtra(CountryListActivity.EXTRA_CODE));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only if getPresenter was ever called.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
