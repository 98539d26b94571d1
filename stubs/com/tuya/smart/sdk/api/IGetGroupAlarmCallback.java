// Stand-in for the vendor SDK's group timer list callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.ArrayList;

public interface IGetGroupAlarmCallback {

    void onSuccess(ArrayList<AlarmTimerBean> alarms);

    void onError(String code, String error);
}
