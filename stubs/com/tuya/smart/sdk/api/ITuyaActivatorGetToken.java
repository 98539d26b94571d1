// Stand-in for the vendor SDK's activation token callback (not served): the members the app implements.
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {

    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
