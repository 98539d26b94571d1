/*
 * Wraps BaseLoginModel's account requests so that each result becomes a handler message. One
 * private factory builds every listener around the success code of its request. Failures from any
 * request share MSG_FAILURE with the server's error code and message. Login, code login and
 * registration all store their User through the same path.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.android.user.model.BaseLoginModel;

/**
 * Account requests of the login screens. A signed-in user is stored before the presenter hears of it.
 */
public class LoginModel extends BaseLoginModel {
    /** Verification code types. */
    public static final int CODE_REGISTER = 1;
    public static final int CODE_LOGIN = 2;
    public static final int CODE_RESET_PASSWORD = 3;

    /** Results: a user signed in (Result.obj is the User), a code sent, a password reset, an error. */
    public static final int MSG_LOGIN_SUCCESS = 201;
    public static final int MSG_CODE_SENT = 202;
    public static final int MSG_PASSWORD_RESET = 203;
    public static final int MSG_FAILURE = 204;

    public LoginModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void login(String countryCode, String username, String password) {
        // The type argument sets the listener's result type; login, code login and registration
        // all report MSG_LOGIN_SUCCESS.
        login(countryCode, username, password, this.<User>post(MSG_LOGIN_SUCCESS));
    }

    public void loginWithValidateCode(String countryCode, String username, String code) {
        loginWithValidateCode(countryCode, username, code, this.<User>post(MSG_LOGIN_SUCCESS));
    }

    public void register(String countryCode, String username, String code, String password) {
        register(countryCode, username, code, password, this.<User>post(MSG_LOGIN_SUCCESS));
    }

    /**
     * type is one of the CODE_ constants; the Boolean result is reported under MSG_CODE_SENT.
     */
    public void sendValidateCode(String countryCode, String username, int type) {
        sendValidateCode(countryCode, username, type, this.<Boolean>post(MSG_CODE_SENT));
    }

    public void resetPassword(String countryCode, String username, String code, String password) {
        resetPassword(countryCode, username, code, password, this.<Boolean>post(MSG_PASSWORD_RESET));
    }

    private <T> Business.ResultListener<T> post(final int what) {
        return new Business.ResultListener<T>() {
            @Override
            public void onFailure(BusinessResponse response, T result, String apiName) {
                // The result object is dropped; only the response's error code and message are
                // reported.
                resultError(MSG_FAILURE, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, T result, String apiName) {
                // Boolean results skip the save and go straight to resultSuccess.
                if (result instanceof User) {
                    TuyaSmartUserManager.getInstance().saveUser((User) result);
                }
                resultSuccess(what, result);
            }
        };
    }
}
