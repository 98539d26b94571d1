/*
 * Timer list screen: a whole-list refresh, a refresh of one timer's switch, the removal of one
 * timer, and the title color it reports.
 */
package com.syteno.stencil.view;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.view.IView;

import java.util.ArrayList;

public interface IAlarmListView extends IView {
    int getTitleColorSegment();

    void update(ArrayList<AlarmTimerBean> alarms);

    void updateListSwitchButton(AlarmTimerBean alarm);

    void delete(AlarmTimerBean alarm);
}
