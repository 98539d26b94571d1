// Stand-in for the vendor SDK's task timer bean (not served): the timers of one task of a device.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.ArrayList;

public class TimerTask {
    private final ArrayList<AlarmTimerBean> timerList;

    public TimerTask(ArrayList<AlarmTimerBean> timerList) {
        this.timerList = timerList;
    }

    public ArrayList<AlarmTimerBean> getTimerList() {
        return timerList;
    }
}
