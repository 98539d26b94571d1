package com.syteno.stencil.activity.group;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.alarm.AlarmActivity;

import unnamed.AlarmPresenter;

public class GroupAlarmActivity extends AlarmActivity {

    /**
     * Intent extra key; whoever starts this activity must use this exact string.
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    private long mGroupId;

    static {
        // Binds the native method bodies through the hotfix helper
        fixHelper.fixfunc(new int[]{19123, 19124, 19125});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Starts as the device's timer list; getExtraData and initPresenter bring in the group.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getExtraData() {
        super.getExtraData();
        mGroupId = getIntent().getLongExtra(EXTRA_GROUP_ID, -1);
    }

    @Override
    public void initPresenter() {
        mAlarmPresenter = new AlarmPresenter(this, mGroupId);
    }
}
