/*
 * Connects the login screen to LoginModel and SocialLoginManager. Both are given this presenter's
 * handler, so every result arrives in handleMessage and goes to the view unchanged. The chosen
 * country code is kept here and sent with each password login; setCountry also passes it to the
 * view's social login setup. The activity must forward onActivityResult, since both country picks
 * and social sign-in replies come back through it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.activity.login.AccountConfirmActivity;
import com.syteno.stencil.activity.login.CountryListActivity;
import com.syteno.stencil.view.login.ILoginView;

/**
 * Presenter of the login screen: the country, the password login and the social sign-ins, whose
 * results all reach the view's modelResult.
 */
public class LoginPresenter extends BasePresenter {
    private final Activity mActivity;
    private final ILoginView mView;
    private final LoginModel mModel;
    private final SocialLoginManager mSocialLoginManager;
    private String mCountryCode;

    public LoginPresenter(Activity activity, ILoginView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new LoginModel(activity, mHandler);
        mSocialLoginManager = SocialLoginManager.getInstance(activity, activity, mHandler);
        mSocialLoginManager.init();
        // defaultCountry gives the name first, then the code.
        String[] country = CountryListActivity.defaultCountry(activity);
        setCountry(country[0], country[1]);
    }

    private void setCountry(String countryName, String countryCode) {
        mCountryCode = countryCode;
        mView.setCountry(countryName, countryCode);
        mView.initCountryForSocialLogin(countryCode);
    }

    public void chooseCountry() {
        CountryListActivity.choose(mActivity);
    }

    public void login(String username, String password) {
        mModel.login(mCountryCode, username, password);
    }

    public void socialLogin(String platform) {
        mSocialLoginManager.login(mActivity, platform);
    }

    /**
     * A new password for the typed account, set with a verification code.
     */
    public void forgetPassword(String username) {
        int accountType = !TextUtils.isEmpty(username) && TextUtils.isDigitsOnly(username) ? 1 : 0;
        AccountConfirmActivity.gotoAccountConfirmActivityForResult(mActivity, username, mCountryCode,
                AccountConfirmActivity.MODE_RESET_PASSWORD, accountType, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CountryListActivity.REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            // Checked first, so a country pick never reaches the social manager.
            setCountry(data.getStringExtra(CountryListActivity.EXTRA_NAME), data.getStringExtra(CountryListActivity.EXTRA_CODE));
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // Any other successful result carrying data is treated as a social sign-in reply.
            mSocialLoginManager.onActivityResult(requestCode, data);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message's obj must be a Result; the what code reaches the view unchanged.
        mView.modelResult(msg.what, (Result) msg.obj);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
        mSocialLoginManager.onDestroy();
    }
}
