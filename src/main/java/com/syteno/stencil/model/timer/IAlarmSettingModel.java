/*
 * Save contract of AddAlarmPresenter: add is used for a timer with neither id nor group id, and
 * update otherwise.
 */
package com.syteno.stencil.model.timer;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;

public interface IAlarmSettingModel extends IModel {
    void addAlarmTimer(AlarmTimerWrapperBean alarmTimerWrapperBean);

    void updateAlarmTimer(AlarmTimerWrapperBean alarmTimerWrapperBean);
}
