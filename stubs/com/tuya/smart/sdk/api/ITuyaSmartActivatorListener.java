// Stand-in for the vendor SDK's activation listener (not served): the members the app implements.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.api.response.GwDevResp;

public interface ITuyaSmartActivatorListener {

    void onActiveSuccess(GwDevResp devResp);

    void onError(String errorCode, String errorMsg);

    void onStep(String step, Object data);
}
