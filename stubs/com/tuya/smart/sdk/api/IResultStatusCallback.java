// Stand-in for the vendor SDK's result status callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

public interface IResultStatusCallback {

    void onSuccess();

    void onError(String code, String error);
}
