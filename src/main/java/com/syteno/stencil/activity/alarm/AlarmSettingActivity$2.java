/*
 * Click handler for the repeat row. It calls the presenter's chooseRepeat; the activity hides the
 * row unless the repeat-mode extra is 0.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AlarmSettingActivity$2 implements View.OnClickListener {
    final AlarmSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{22478, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmSettingActivity$2(AlarmSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mAddAlarmPresenter.chooseRepeat();
    }
}
