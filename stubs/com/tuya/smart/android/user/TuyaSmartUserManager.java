// Stand-in for the vendor SDK's user manager (not served): the signed-in user, kept by SimpleUserStorage
// in the application's preferences.
package com.tuya.smart.android.user;

import com.tuya.smart.android.base.TuyaSmartSdk;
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

    public native void logout(ILogoutCallback callback);
}
