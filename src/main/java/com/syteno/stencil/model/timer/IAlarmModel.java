/*
 * Model contract for alarm timers: load them by gateway id, remove one, or set one's status to an
 * int value.
 */
package com.syteno.stencil.model.timer;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.model.IModel;

public interface IAlarmModel extends IModel {
    void loadAlarmTimers(String gwId);

    void removeAlarmTimer(AlarmTimerBean alarmTimerBean);

    void updateAlarmTimerStatus(AlarmTimerBean alarmTimerBean, int status);
}
