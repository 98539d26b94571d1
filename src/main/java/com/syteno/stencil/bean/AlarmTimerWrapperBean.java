/*
 * Pairs an AlarmTimerBean with the gateway id and device id it belongs to, so a timer travels with
 * both ids. All three fields are set once in the constructor and only read afterwards.
 */
package com.syteno.stencil.bean;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

public class AlarmTimerWrapperBean {
    private String gwId;
    private String devId;
    private AlarmTimerBean alarmTimerBean;

    public AlarmTimerWrapperBean(String gwId, String devId, AlarmTimerBean alarmTimerBean) {
        this.gwId = gwId;
        this.devId = devId;
        this.alarmTimerBean = alarmTimerBean;
    }

    public String getGwId() {
        return gwId;
    }

    public String getDevId() {
        return devId;
    }

    public AlarmTimerBean getAlarmTimerBean() {
        return alarmTimerBean;
    }
}
