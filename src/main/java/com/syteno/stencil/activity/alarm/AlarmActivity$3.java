/*
 * Click handler for the add button on the timer list. It forwards to the activity's addAlarm,
 * which asks the presenter to add a timer.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AlarmActivity$3 implements View.OnClickListener {
    final AlarmActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9859, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmActivity$3(AlarmActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addAlarm();
    }
}
