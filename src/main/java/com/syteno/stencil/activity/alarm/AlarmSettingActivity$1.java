/*
 * Listener for the save toolbar menu. Whichever item is clicked, it calls the presenter's save and
 * reports the click as handled.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class AlarmSettingActivity$1 implements Toolbar.OnMenuItemClickListener {
    final AlarmSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{22443, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmSettingActivity$1(AlarmSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.mAddAlarmPresenter.save();
        return true;
    }
}
