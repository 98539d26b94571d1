/*
 * Labels the meridiem picker from DateFormatSymbols' two-element AM/PM array: value 0 shows the
 * locale's AM string and 1 its PM string. Any other value would throw
 * ArrayIndexOutOfBoundsException, and the activity caps this picker at 1.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.widget.NumberPicker;

import java.text.DateFormatSymbols;

class AlarmSettingActivity$3 implements NumberPicker.Formatter {
    final AlarmSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{22316, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmSettingActivity$3(AlarmSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public String a(int value) {
        return DateFormatSymbols.getInstance().getAmPmStrings()[value];
    }
}
