// Stand-in for the vendor SDK's outgoing share info callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.UserShareInfoBean;

public interface IGetUserShareInfoCallback {
    void onSuccess(UserShareInfoBean shareInfoBean);

    void onError(String code, String error);
}
