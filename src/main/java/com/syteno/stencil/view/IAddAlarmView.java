/*
 * Callbacks for an alarm editing screen: it shows alarm data points, switches between 12- and
 * 24-hour display, shows the repeat text, and reports back the chosen hour and minute.
 */
package com.syteno.stencil.view;

import a.does.not.Exists0;

import android.os.Build;

import com.syteno.stencil.bean.AlarmDpBean;

import java.util.List;

public interface IAddAlarmView {
    enum TIME_MODE {
        MODE_12, MODE_24;

        TIME_MODE() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    int getTitleSegmentColor();

    void update(List<AlarmDpBean> alarm);

    void updateTimeMode(TIME_MODE timeMode);

    void setRepeatShowTime(String time);

    int getHour();

    int getMinute();
}
