/*
 * Labels the minute picker with two digits, so 5 becomes 05 and 59 stays 59. Locale.ENGLISH keeps
 * Western digits whatever the device locale.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.widget.NumberPicker;

import java.util.Locale;

class AlarmSettingActivity$5 implements NumberPicker.Formatter {
    final AlarmSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{22253, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmSettingActivity$5(AlarmSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public String a(int value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }
}
