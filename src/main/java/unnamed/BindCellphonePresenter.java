/*
 * Reuses ValidateCodePresenter to send codes and adds bindMobile, which posts the user.mobile.bind
 * call with the country code, the number and the code. The asynchronous reply becomes a message on
 * the shared handler: LoginModel.MSG_FAILURE with the response, or MSG_BIND_SUCCESS with the
 * returned User. onDestroy ends both the parent's work and this presenter's own Business.
 */
package unnamed;

import android.content.Context;

import com.syteno.stencil.view.login.IValidateCodeView;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;

/**
 * Binds a phone number to the signed-in account: a code is sent to the number, and the number is
 * bound with it.
 */
public class BindCellphonePresenter extends ValidateCodePresenter {
    /** The number is bound: Result.obj is a User holding it (mobile, phoneCode). */
    public static final int MSG_BIND_SUCCESS = 205;
    /**
     * Belongs to this presenter only and is destroyed in onDestroy.
     */
    private final Business mBusiness = new Business();

    public BindCellphonePresenter(Context context, IValidateCodeView view) {
        super(context, view);
    }

    /**
     * The number must not belong to an account yet: it gets a code as a new account would.
     */
    @Override
    public void sendValidateCode(String countryCode, String username, int type) {
        // The caller's type is ignored; the register code type is always sent.
        super.sendValidateCode(countryCode, username, LoginModel.CODE_REGISTER);
    }

    public void bindMobile(String countryCode, String mobile, String code) {
        ApiParams params = new ApiParams("user.mobile.bind", "1.0");
        params.putPostData("countryCode", countryCode);
        params.putPostData("mobile", mobile);
        params.putPostData("code", code);
        mBusiness.asyncRequest(params, User.class, new Business.ResultListener<User>() {
            @Override
            public void onFailure(BusinessResponse response, User result, String apiName) {
                // The failure message carries the whole response, so the view can show the
                // server's error.
                mHandler.sendMessage(MessageHelper.obtainResultMessage(LoginModel.MSG_FAILURE, response));
            }

            @Override
            public void onSuccess(BusinessResponse response, User result, String apiName) {
                mHandler.sendMessage(MessageHelper.obtainMessageWithResult(MSG_BIND_SUCCESS, result));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBusiness.onDestroy();
    }
}
