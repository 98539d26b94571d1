/*
 * Reuses the phone-login screen to confirm an account and set its password. Callers start it with
 * gotoAccountConfirmActivityForResult. initView lays the account, input type and country from the
 * extras over the parent's defaults and shows the password field. Sending the code and submitting
 * both resolve the account through getAccount and go to ValidateCodePresenter, and the mode
 * chooses the code's purpose and the submit call. A completed reset returns RESULT_OK and closes
 * the screen; every other model result gets the parent's handling.
 */
package com.syteno.stencil.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.syteno.stencil.R;

import unnamed.LoginModel;
import unnamed.StringFormatUtil;
import unnamed.ValidateCodePresenter;

/**
 * Confirms an account with a verification code and sets its password: a new account (mode 1) or a
 * password reset (mode 2). The account type is 1 for a phone number, 0 for an e-mail address.
 */
public class AccountConfirmActivity extends LoginWithPhoneActivity {
    public static final int MODE_REGISTER = 1;
    public static final int MODE_RESET_PASSWORD = 2;
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_COUNTRY_CODE = "country_code";
    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_ACCOUNT_TYPE = "account_type";

    public static void gotoAccountConfirmActivityForResult(Activity activity, String account, String countryCode,
                                                           int mode, int accountType, int requestCode) {
        Intent intent = new Intent(activity, AccountConfirmActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_ACCOUNT_TYPE, accountType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getPageName() {
        return "AccountConfirmActivity";
    }

    private boolean isRegister() {
        // A missing extra defaults to register, and any value other than MODE_REGISTER counts as a
        // reset.
        return getIntent().getIntExtra(EXTRA_MODE, MODE_REGISTER) == MODE_REGISTER;
    }

    @Override
    protected void initTitle() {
        setTitle(getString(isRegister() ? R.string.login_register : R.string.login_reset_password));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected void initView() {
        // The parent first finds the fields and selects the phone's default country; the extras
        // below then overwrite that.
        super.initView();
        mPassword.setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.login_submit)).setText(R.string.confirm);
        mAccount.setText(getIntent().getStringExtra(EXTRA_ACCOUNT));
        // Only type 1 switches to the phone keyboard; any other type keeps the layout's input
        // type.
        if (getIntent().getIntExtra(EXTRA_ACCOUNT_TYPE, 0) == 1) {
            mAccount.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        String countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        // An empty or missing code keeps the parent's default country; a given code is shown as
        // +code alone, with no country name.
        if (!TextUtils.isEmpty(countryCode)) {
            mCountryCode = countryCode;
            mCountryName.setText("+" + countryCode);
        }
    }

    /**
     * What the code and the password are for: the field, or the signed-in user's own number when
     * the field shows it masked (the profile's change of password).
     */
    private String getAccount() {
        String account = mAccount.getText().toString().trim();
        User user = TuyaSmartUserManager.getInstance().getUser();
        // When the field holds exactly the masked form of the stored mobile number, the stored
        // full number is used; any other text, including a different number, is used as typed
        // after trimming.
        if (user != null && !TextUtils.isEmpty(user.getMobile()) && account.equals(StringFormatUtil.maskPhone(user.getMobile()))) {
            return user.getMobile();
        }
        return account;
    }

    /**
     * The code's purpose follows the mode, so the code sent matches the register or reset call
     * that later uses it.
     */
    @Override
    public void sendValidateCode(View view) {
        ((ValidateCodePresenter) getPresenter()).sendValidateCode(mCountryCode, getAccount(),
                isRegister() ? LoginModel.CODE_REGISTER : LoginModel.CODE_RESET_PASSWORD);
    }

    @Override
    public void login(View view) {
        ValidateCodePresenter presenter = (ValidateCodePresenter) getPresenter();
        String account = getAccount();
        // The code is trimmed, but the password is passed untrimmed.
        String code = mCode.getText().toString().trim();
        if (isRegister()) {
            presenter.register(mCountryCode, account, code, mPassword.getText().toString());
        } else {
            presenter.resetPassword(mCountryCode, account, code, mPassword.getText().toString());
        }
    }

    @Override
    public void modelResult(int type, Result result) {
        // Only a completed reset is handled here; every other result, registration's included,
        // goes to the parent's switch.
        if (type == LoginModel.MSG_PASSWORD_RESET) {
            showToast(getString(R.string.login_password_reset));
            // RESULT_OK tells the caller, through its request code, that the password was changed.
            setResult(RESULT_OK);
            finish();
        } else {
            super.modelResult(type, result);
        }
    }
}
