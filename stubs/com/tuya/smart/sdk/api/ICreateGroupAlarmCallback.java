// Stand-in for the vendor SDK's group timer create callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

public interface ICreateGroupAlarmCallback {

    /**
     * The timer as created, with the id the cloud gave it.
     */
    void onSuccess(AlarmTimerBean alarm);

    void onError(String code, String error);
}
