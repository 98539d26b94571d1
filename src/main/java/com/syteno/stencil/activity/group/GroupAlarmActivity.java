package com.syteno.stencil.activity.group;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.alarm.AlarmActivity;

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
     * All three overrides are native, so calling one before the static block binds it throws
     * UnsatisfiedLinkError.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void getExtraData();

    @Override
    public native void initPresenter();
}
