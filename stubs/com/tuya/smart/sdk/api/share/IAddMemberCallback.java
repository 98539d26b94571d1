// Stand-in for the vendor SDK's member add callback (not served): the members the app implements.
package com.tuya.smart.sdk.api.share;

public interface IAddMemberCallback {

    void onSuccess(Long id);

    void onError(String code, String error);
}
