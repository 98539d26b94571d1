/*
 * Sends the user from the entry screen either to LoginActivity or to account confirmation in
 * register mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.activity.login.AccountConfirmActivity;
import com.syteno.stencil.activity.login.LoginActivity;
import com.syteno.stencil.view.login.ILoginWithRegisterView;

/**
 * Presenter of the login entry screen: on to the login or to a new account.
 */
public class LoginWithRegisterPresenter extends BasePresenter {
    private final Activity mActivity;
    private final ILoginWithRegisterView mView;
    private final LoginRegisterModel mModel;

    public LoginWithRegisterPresenter(Activity activity, ILoginWithRegisterView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        // Created with the presenter's handler and released with it in onDestroy.
        mModel = new LoginRegisterModel(activity, mHandler);
    }

    public void gotoLogin() {
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
    }

    public void gotoRegister() {
        // The same helper the login screen uses for resets, here with an empty account, no country
        // code and account type 0.
        AccountConfirmActivity.gotoAccountConfirmActivityForResult(mActivity, "", null, AccountConfirmActivity.MODE_REGISTER, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }
}
