// Stand-in for the vendor SDK's validation callback (not served): the members the app implements.
package com.tuya.smart.android.user.api;

public interface IValidateCallback {

    void onSuccess();

    void onError(String code, String error);
}
