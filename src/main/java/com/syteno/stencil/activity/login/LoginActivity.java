package com.syteno.stencil.activity.login;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.view.login.ILoginView;

import unnamed.ada;

/**
 * As a TextWatcher it gets all three text callbacks on each edit of any field it is attached to.
 * It is also its own click listener, so onClick must tell views apart.
 */
public class LoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener, ILoginView {


    /**
     * Request code for the social login result in onActivityResult; keep it distinct from other
     * request codes started here.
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

    private ada mLoginPresenter;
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
        public native void onClick(View v);
    };

    // Registers the hot-patched native method bodies
    static {
        // Twenty entries, as many as the native methods declared in LoginActivity itself.
        fixHelper.fixfunc(new int[]{21377, 21378, 21379, 21380, 21381, 21382, 21383, 21384, 21385, 21386, 21387, 21388,
                21389, 21390, 21391, 21392, 21393, 21394, 21395, 21396});
        // SDK_INT is at least 1 on any device, so this branch does not run.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String getPageName();

    @Override
    public native boolean needLogin();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setCountry(String countryName, String countryCode);

    @Override
    protected native void onDestroy();

    /**
     * Initial Social Media Login
     */
    protected native void initSocialLogin(boolean isGlobalVersion);

    @Override
    public native void initCountryForSocialLogin(String countryCode);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void initUsernameFormat();

    /**
     * Each social button carries its own login type and cid along with its icon and label
     * resources.
     */
    private native void initSocialBtItem(int drawableRes, int textRes, int loginType, String cid);

    /**
     * Create Menu
     */
    private native void initMenu();

    private native void clickPasswordSwitch();

    private native void initView();

    @Override
    public native void onClick(View v);

    public native void enableLogin();

    public native void disableLogin();

    /**
     * process the result.
     */
    @Override
    public native void modelResult(int requestCode, Result result);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);

}
