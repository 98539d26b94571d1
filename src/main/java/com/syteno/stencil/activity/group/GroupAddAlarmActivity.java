package com.syteno.stencil.activity.group;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.activity.alarm.AlarmSettingActivity;

import unnamed.AddAlarmPresenter;

public class GroupAddAlarmActivity extends AlarmSettingActivity {
    static {
        // Binds the native method bodies through the hotfix helper
        fixHelper.fixfunc(new int[]{15765, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The presenter saves the timer for the group in the intent.
     */
    @Override
    public void initPresenter() {
        mAddAlarmPresenter = new AddAlarmPresenter(this, getIntent().getLongExtra(GroupAlarmActivity.EXTRA_GROUP_ID, -1));
    }
}
