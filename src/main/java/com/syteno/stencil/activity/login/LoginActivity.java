/*
 * Handles account-and-password sign-in and social sign-in, handing each request to LoginPresenter
 * and showing its outcome through modelResult. A text watcher on both fields enables submit only
 * when the trimmed account and the password are non-empty. Social buttons are built at runtime
 * from the country code: a Twitter tap opens an auth screen and waits for its result, while other
 * channels go straight to the presenter. A delayed LoginImeRunnable raises the keyboard on the
 * account field after creation, and onDestroy cancels it.
 */
package com.syteno.stencil.activity.login;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.view.login.ILoginView;

import unnamed.ActivityStack;
import unnamed.LoginModel;
import unnamed.LogoutHelper;
import unnamed.LoginPresenter;

public class LoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener, ILoginView {


    /**
     * The Twitter screen's result returns through onActivityResult, which forwards every result to
     * the presenter.
     */
    private static final int REQUEST_SOCIAL_CODE = 11;
    private static final String TAG = "LoginActivity";

    private TextView mCountryName;
    private EditText mUserName;
    private EditText mPassword;
    private ImageButton mPasswordSwitch;
    private Button mLoginSubmit;
    private TextView mOptionValidateCode;
    private TextView mOptionForgetPassword;

    //The visible flag of the password
    private boolean passwordOn = false;
    private Runnable mImeRunnable;

    private LoginPresenter mLoginPresenter;
    /**
     * The social click listener sets this from the tapped button's tag before that login starts.
     */
    private int loginType = 0;

    private View.OnClickListener mOnSocialBtClickListener = new View.OnClickListener() {
        // Registers the hot-patched native method bodies
        static {
            fixHelper.fixfunc(new int[]{22444, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            // The tag is the Pair stored by initSocialBtItem: first is the login type number,
            // second is the channel name.
            Pair<Integer, String> type = (Pair<Integer, String>) v.getTag();
            loginType = type.first;
            if ("twitter".equals(type.second)) {
                startActivityForResult(new Intent(LoginActivity.this, TwitterAuthActivity.class), REQUEST_SOCIAL_CODE);
            } else {
                mLoginPresenter.socialLogin(type.second);
            }
        }
    };

    // Registers the hot-patched native method bodies
    static {
        fixHelper.fixfunc(new int[]{21377, 21378, 21379, 21380, 21381, 21382, 21383, 21384, 21385, 21386, 21387, 21388,
                21389, 21390, 21391, 21392, 21393, 21394, 21395, 21396});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Bridge for LoginImeRunnable, which shows the keyboard on the account field.
     */
    static EditText access$000(LoginActivity activity) {
        return activity.mUserName;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initMenu();
        initView();
        mLoginPresenter = new LoginPresenter(this, this);
        mImeRunnable = new LoginImeRunnable(this);
        // Runs 300 ms later on the account field's queue; onDestroy removes it so it never runs
        // after the screen is gone.
        mUserName.postDelayed(mImeRunnable, 300);
    }

    @Override
    public void setCountry(String countryName, String countryCode) {
        // Example: "Canada" and "1" are shown as "Canada +1".
        mCountryName.setText(countryName + " +" + countryCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUserName.removeCallbacks(mImeRunnable);
        mLoginPresenter.onDestroy();
    }

    /**
     * Initial Social Media Login
     */
    protected void initSocialLogin(boolean isGlobalVersion) {
        ((ViewGroup) findViewById(R.id.login_social)).removeAllViews();
        // The earlier removeAllViews means a later call replaces the buttons instead of adding
        // more. Each number here becomes the first value of that button's tag.
        if (isGlobalVersion) {
            initSocialBtItem(R.drawable.login_facebook, R.string.login_facebook, 1, "facebook");
            initSocialBtItem(R.drawable.login_twitter, R.string.login_twitter, 2, "twitter");
        } else {
            initSocialBtItem(R.drawable.login_wechat, R.string.login_wechat, 3, "wechat");
            initSocialBtItem(R.drawable.login_qq, R.string.login_qq, 4, "qq");
            initSocialBtItem(R.drawable.login_weibo, R.string.login_weibo, 5, "weibo");
        }
    }

    /**
     * A null countryCode is not "86", so it gets the global buttons.
     */
    @Override
    public void initCountryForSocialLogin(String countryCode) {
        // China's services for China's phone code, the global ones for every other.
        initSocialLogin(!"86".equals(countryCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code goes to the presenter, including REQUEST_SOCIAL_CODE from the Twitter
        // screen.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    private void initUsernameFormat() {
        // Text input with the email-address variation, for an account typed as an address.
        mUserName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mUserName.setHint(R.string.login_account_hint);
    }

    private void initSocialBtItem(int drawableRes, int textRes, int loginType, String cid) {
        ViewGroup social = (ViewGroup) findViewById(R.id.login_social);
        // Inflated with the container for its layout parameters but not attached; addView attaches
        // it at the end.
        TextView item = (TextView) getLayoutInflater().inflate(R.layout.login_social_item, social, false);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setText(textRes);
        item.setTag(Pair.create(loginType, cid));
        item.setOnClickListener(mOnSocialBtClickListener);
        social.addView(item);
    }

    /**
     * Create Menu
     */
    private void initMenu() {
        setTitle(getString(R.string.login));
        setDisplayHomeAsUpEnabled();
    }

    private void clickPasswordSwitch() {
        passwordOn = !passwordOn;
        // HideReturnsTransformationMethod shows the characters; PasswordTransformationMethod masks
        // them.
        mPassword.setTransformationMethod(passwordOn ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mPasswordSwitch.setImageResource(passwordOn ? R.drawable.login_password_on : R.drawable.login_password_off);
        // Puts the cursor back at the end of the text after the transformation changes.
        mPassword.setSelection(mPassword.getText().length());
    }

    private void initView() {
        mCountryName = (TextView) findViewById(R.id.login_country);
        mUserName = (EditText) findViewById(R.id.login_account);
        mPassword = (EditText) findViewById(R.id.login_password);
        mPasswordSwitch = (ImageButton) findViewById(R.id.login_password_switch);
        mLoginSubmit = (Button) findViewById(R.id.login_submit);
        mOptionValidateCode = (TextView) findViewById(R.id.login_with_code);
        mOptionForgetPassword = (TextView) findViewById(R.id.login_forget_password);
        initUsernameFormat();
        mUserName.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);
        mCountryName.setOnClickListener(this);
        mPasswordSwitch.setOnClickListener(this);
        mLoginSubmit.setOnClickListener(this);
        mOptionValidateCode.setOnClickListener(this);
        mOptionForgetPassword.setOnClickListener(this);
        // Submit starts disabled and stays so until afterTextChanged sees text in both fields.
        disableLogin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_country:
                mLoginPresenter.chooseCountry();
                break;
            case R.id.login_password_switch:
                clickPasswordSwitch();
                break;
            case R.id.login_submit:
                // hideLoading at the top of modelResult matches this showLoading. The account is
                // trimmed but the password is sent as typed, so spaces in it count.
                showLoading();
                mLoginPresenter.login(mUserName.getText().toString().trim(), mPassword.getText().toString());
                break;
            case R.id.login_with_code:
                startActivity(new Intent(this, LoginWithPhoneActivity.class));
                break;
            case R.id.login_forget_password:
                mLoginPresenter.forgetPassword(mUserName.getText().toString().trim());
                break;
        }
    }

    public void enableLogin() {
        mLoginSubmit.setEnabled(true);
    }

    public void disableLogin() {
        mLoginSubmit.setEnabled(false);
    }

    /**
     * process the result.
     */
    @Override
    public void modelResult(int type, Result result) {
        // Hidden for every result type; any type other than success or failure does nothing more.
        hideLoading();
        switch (type) {
            case LoginModel.MSG_LOGIN_SUCCESS:
                // On success, user settings are synced, the activities in ActivityStack are
                // finished and the home screen is started.
                LogoutHelper.syncUserSettings();
                ActivityStack.finishAll();
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case LoginModel.MSG_FAILURE:
                showToast(result.getError());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: an account of only spaces with password "a" disables submit, while account "a"
        // with password " " enables it.
        if (mUserName.getText().toString().trim().length() > 0 && mPassword.getText().length() > 0) {
            enableLogin();
        } else {
            disableLogin();
        }
    }

}
