// Stand-in for the vendor SDK's add-share callback (not served): the members the app uses.
package com.tuya.smart.android.user.api;

public interface IAddShareCallback {
    void onSuccess(Long shareId);

    void onError(String code, String error);
}
