package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.NumberPicker;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.AlarmDpListAdapter;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.view.IAddAlarmView;

import java.util.List;

import unnamed.ack;

public class AlarmSettingActivity extends BaseActivity implements IAddAlarmView {

    private static final String TAG = "AddAlarmActivity";

    /**
     * Picker bounds: minutes run from 0 to 59, hours from 1 to 12 in 12-hour mode and from 0 to 23
     * in 24-hour mode.
     */
    private static final int MAX_MINUTE = 59;

    private static final int MIN_MINUTE = 0;

    private static final int MAX_HOUR_12 = 12;

    private static final int MIN_HOUR_12 = 1;

    private static final int MAX_HOUR_24 = 23;

    private static final int MIN_HOUR_24 = 0;

    /**
     * The default time of 8:00 lies inside both hour ranges, 1 to 12 and 0 to 23, so it is valid
     * in either mode.
     */
    private static final int NORMAL_HOUR = 8;

    private static final int NORMAL_MINUTE = 0;

    public static final String EXTRA_TASK_NAME = "extro_task_name";

    public static final String EXTRA_TITLE_BACKGROUND_COLOR = "extra_title_background_color";

    public static final String EXTRA_REPEAT_MODE = "extra_repeat_mode";

    public static final String GWTIMER= "GWTIMER";

    private NumberPicker mNumberPickerOpenMeridiem;

    private NumberPicker mHourNumberPickerOpen;

    private NumberPicker mMinuteNumberPickerOpen;

    public AlarmTimerWrapperBean mAlarmTimerWrapperBean;

    /**
     * Stays 0 until a repeat mode is assigned.
     */
    private int mRepeatMode = 0;

    private String mTaskName;

    public TextView mRepeatTextView;

    private int mTitleColor = 0;

    public ack mAddAlarmPresenter;


    public RecyclerView mRecyclerView;

    private AlarmDpListAdapter mAlarmDpListAdapter;

    /**
     * Starts in 24-hour mode until another mode is assigned.
     */
    private IAddAlarmView.TIME_MODE mTimeMode = IAddAlarmView.TIME_MODE.MODE_24;

    static {
        // Runs once, when the class is first initialised, before onCreate or any other method of
        // an instance can run.
        fixHelper.fixfunc(new int[]{12089, 12090, 12091, 12092, 12093, 12094, 12095, 12096, 12097, 12098, 12099, 12100,
                12101, 12102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void initTitle();

    @Override
    public native int getTitleSegmentColor();

    @Override
    public native void setRepeatShowTime(String repeatShowTime);

    private native void initView();

    @Override
    public native int getHour();

    @Override
    public native int getMinute();

    private native void setNumberPicker(String time24Hour);

    private native void initData();

    public native void initPresenter();

    @Override
    public native void update(List<AlarmDpBean> dpList);

    @Override
    public native void updateTimeMode(TIME_MODE timeMode);

    @Override
    protected native String getPageName();
}
