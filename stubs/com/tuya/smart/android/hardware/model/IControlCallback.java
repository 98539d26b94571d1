// Stand-in for the vendor SDK's control result callback (not served): the members the app uses.
package com.tuya.smart.android.hardware.model;

public interface IControlCallback {

    void onSuccess();

    void onError(String code, String error);
}
