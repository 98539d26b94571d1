// Stand-in for the vendor SDK's account check callback (not served): the members the app implements.
package com.tuya.smart.android.user.api;

public interface ICheckAccountCallback {

    void onSuccess();

    void onError(String code, String error);
}
