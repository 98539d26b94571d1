// Stand-in for the vendor SDK's timer list answer (not served): the timers of one task of a device.
package com.tuya.smart.android.timer.response;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.ArrayList;

public class DpTimerListBean {
    private ArrayList<AlarmTimerBean> timers = new ArrayList<>();

    public ArrayList<AlarmTimerBean> getTimers() {
        return timers;
    }
}
