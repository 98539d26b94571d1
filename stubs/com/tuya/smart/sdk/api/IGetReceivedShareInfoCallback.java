// Stand-in for the vendor SDK's received share info callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;

public interface IGetReceivedShareInfoCallback {

    void onSuccess(UserReceivedShareInfoBean shareInfoBean);

    void onError(String code, String error);
}
