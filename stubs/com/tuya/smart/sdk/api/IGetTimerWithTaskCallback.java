// Stand-in for the vendor SDK's task timer callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.TimerTask;

public interface IGetTimerWithTaskCallback {

    void onSuccess(TimerTask result);

    void onError(String code, String error);
}
