// Stand-in for the vendor SDK's nickname change callback (not served): the members the app implements.
package com.tuya.smart.android.user.api;

public interface IReNickNameCallback {

    void onSuccess();

    void onError(String code, String error);
}
