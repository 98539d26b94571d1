// Stand-in for the vendor SDK's user manager (not served): the signed-in user, kept by SimpleUserStorage
// in the application's preferences.
package com.tuya.smart.android.user;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IUserStorage;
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
