// Stand-in for the vendor SDK's user manager (not served): the signed-in user, kept by SimpleUserStorage
// in the application's preferences.
package com.tuya.smart.android.user;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.api.IUserStorage;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.android.user.storage.SimpleUserStorage;

public class TuyaSmartUserManager {
    private static final TuyaSmartUserManager INSTANCE = new TuyaSmartUserManager();

    public static TuyaSmartUserManager getInstance() {
        return INSTANCE;
    }

    private IUserStorage storage() {
        return new SimpleUserStorage(TuyaSmartSdk.getContext());
    }

    public User getUser() {
        return storage().load();
    }

    public boolean isLogin() {
        User user = getUser();
        return user != null && user.getSid() != null;
    }

    public void saveUser(User user) {
        storage().store(user);
    }

    public void removeUser() {
        storage().remove();
        TuyaSmartDevice.clearCache();
    }

    /**
     * Renames the user at the cloud.
     */
    public void reNickName(String nickName, final IReNickNameCallback callback) {
        ApiParams params = new ApiParams("user.nickname.update", "1.0");
        params.putPostData("nickName", nickName);
        new Business().asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Has the cloud send the user a verification code (2: the account's own phone or e-mail).
     */
    public void getValidateCode(String countryCode, String username, final IValidateCallback callback) {
        ApiParams params = new ApiParams("user.code.send", "1.0");
        params.putPostData("countryCode", countryCode);
        params.putPostData("username", username);
        params.putPostData("type", 2);
        new Business().asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Checks the signed-in user's login password.
     */
    public void checkPassword(String password, ICheckAccountCallback callback) {
        ApiParams params = new ApiParams("user.password.check", "1.0");
        params.putPostData("password", password);
        check(params, callback);
    }

    /**
     * Checks a verification code sent to the signed-in user's phone or e-mail.
     */
    public void checkValidateCode(String countryCode, String username, String code, ICheckAccountCallback callback) {
        ApiParams params = new ApiParams("user.code.check", "1.0");
        params.putPostData("countryCode", countryCode);
        params.putPostData("username", username);
        params.putPostData("code", code);
        check(params, callback);
    }

    private void check(ApiParams params, final ICheckAccountCallback callback) {
        new Business().asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Ends the session at the cloud, then forgets the stored user.
     */
    public void logout(final ILogoutCallback callback) {
        ApiParams params = new ApiParams("user.logout", "1.0");
        params.putPostData("sid", getUser() == null ? null : getUser().getSid());
        new Business().asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                removeUser();
                callback.onSuccess();
            }
        });
    }
}
