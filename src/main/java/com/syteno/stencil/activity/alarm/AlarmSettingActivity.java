/*
 * Edits one timer: hour and minute pickers, an AM/PM picker in 12-hour mode, a repeat row and a
 * list of data-point settings. onCreate reads the extras, sets up the toolbar and views, then
 * creates the presenter, which drives the screen through updateTimeMode, update and
 * setRepeatShowTime. The pickers hold the hour in the active mode, and getHour turns it back into
 * 0 to 23. The repeat row calls chooseRepeat, a RESULT_OK reply goes to setLoops, and the save
 * menu calls save.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.NumberPicker;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.AlarmDpListAdapter;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.view.IAddAlarmView;

import java.util.List;
import java.util.Locale;

import unnamed.AddAlarmPresenter;

public class AlarmSettingActivity extends BaseActivity implements IAddAlarmView {

    /**
     * This string, not the class name, is what getPageName reports.
     */
    private static final String TAG = "AddAlarmActivity";

    private static final int MAX_MINUTE = 59;

    private static final int MIN_MINUTE = 0;

    /**
     * In 12-hour mode the hour picker runs from 1 to 12; in 24-hour mode from 0 to 23.
     * updateTimeMode switches between these bounds.
     */
    private static final int MAX_HOUR_12 = 12;

    private static final int MIN_HOUR_12 = 1;

    private static final int MAX_HOUR_24 = 23;

    private static final int MIN_HOUR_24 = 0;

    /**
     * With NORMAL_MINUTE, this gives 08:00 for a timer that has no time yet.
     */
    private static final int NORMAL_HOUR = 8;

    private static final int NORMAL_MINUTE = 0;

    public static final String EXTRA_TASK_NAME = "extra_task_name";

    public static final String EXTRA_TITLE_BACKGROUND_COLOR = "extra_title_background_color";

    public static final String EXTRA_REPEAT_MODE = "extra_repeat_mode";

    public static final String GWTIMER= "GWTIMER";

    private NumberPicker mNumberPickerOpenMeridiem;

    private NumberPicker mHourNumberPickerOpen;

    private NumberPicker mMinuteNumberPickerOpen;

    /**
     * Public and set from outside; updateTimeMode reads its timer's time, so it must be set before
     * that call.
     */
    public AlarmTimerWrapperBean mAlarmTimerWrapperBean;

    /**
     * 0 keeps the repeat row visible; any other value hides it.
     */
    private int mRepeatMode = 0;

    private String mTaskName;

    public TextView mRepeatTextView;

    private int mTitleColor = 0;

    public AddAlarmPresenter mAddAlarmPresenter;


    public RecyclerView mRecyclerView;

    private AlarmDpListAdapter mAlarmDpListAdapter;

    /**
     * Stays in 24-hour mode until updateTimeMode changes it.
     */
    private IAddAlarmView.TIME_MODE mTimeMode = IAddAlarmView.TIME_MODE.MODE_24;

    static {
        fixHelper.fixfunc(new int[]{12089, 12090, 12091, 12092, 12093, 12094, 12095, 12096, 12097, 12098, 12099, 12100,
                12101, 12102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        initData();
        initTitle();
        initView();
        initPresenter();
    }

    /**
     * The repeat days chosen on AlarmOptionActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // requestCode is not checked, so any RESULT_OK reply feeds setLoops. That reply must
            // carry an Intent, since data is read directly.
            mAddAlarmPresenter.setLoops(data.getStringExtra(AlarmOptionActivity.EXTRA_ITEM_VALUE));
        }
    }

    private void initTitle() {
        setTitle(getString(R.string.ty_alarm_setting_title));
        setDisplayHomeAsUpEnabled();
        // Every item of this menu runs save.
        setMenu(R.menu.toolbar_alarm_save, new AlarmSettingActivity$1(this));
        if (mTitleColor != 0) {
            mToolBar.setBackgroundColor(mTitleColor);
        }
    }

    @Override
    public int getTitleSegmentColor() {
        return mTitleColor;
    }

    @Override
    public void setRepeatShowTime(String repeatShowTime) {
        mRepeatTextView.setText(repeatShowTime);
    }

    private void initView() {
        mNumberPickerOpenMeridiem = (NumberPicker) findViewById(R.id.np_alarm_meridiem);
        mHourNumberPickerOpen = (NumberPicker) findViewById(R.id.np_alarm_hour);
        mMinuteNumberPickerOpen = (NumberPicker) findViewById(R.id.np_alarm_minute);
        // Two positions, 0 and 1, labelled AM and PM by the formatter.
        mNumberPickerOpenMeridiem.setMaxValue(1);
        mNumberPickerOpenMeridiem.setFormatter(new AlarmSettingActivity$3(this));
        mHourNumberPickerOpen.setFormatter(new AlarmSettingActivity$4(this));
        // Minute bounds are fixed here. Hour bounds are set later in updateTimeMode, because they
        // depend on the mode.
        mMinuteNumberPickerOpen.setMinValue(MIN_MINUTE);
        mMinuteNumberPickerOpen.setMaxValue(MAX_MINUTE);
        mMinuteNumberPickerOpen.setFormatter(new AlarmSettingActivity$5(this));
        mRepeatTextView = (TextView) findViewById(R.id.tv_alarm_repeat);
        // A panel that asks for a repeat mode other than 0 has timers without repeat days.
        View repeat = findViewById(R.id.rl_alarm_repeat);
        repeat.setVisibility(mRepeatMode == 0 ? View.VISIBLE : View.GONE);
        repeat.setOnClickListener(new AlarmSettingActivity$2(this));
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_alarm_dp);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The hour of the day, 0 to 23, in either mode.
     */
    @Override
    public int getHour() {
        if (mTimeMode == TIME_MODE.MODE_24) {
            return mHourNumberPickerOpen.getValue();
        }
        // For example, 3 with PM gives 3 + 12 = 15, 12 with PM gives 0 + 12 = 12 (noon), and 12
        // with AM gives 0 (midnight).
        return mHourNumberPickerOpen.getValue() % 12 + mNumberPickerOpenMeridiem.getValue() * 12;
    }

    @Override
    public int getMinute() {
        return mMinuteNumberPickerOpen.getValue();
    }

    /**
     * Expects "HH:mm" text. Parts after the second are ignored, and a missing minute or a
     * non-number throws. In 12-hour mode, "13:05" sets meridiem 1, hour 1 and minute 5.
     */
    private void setNumberPicker(String time24Hour) {
        String[] time = time24Hour.split(":");
        int hour = Integer.parseInt(time[0]);
        if (mTimeMode == TIME_MODE.MODE_24) {
            mHourNumberPickerOpen.setValue(hour);
        } else {
            mNumberPickerOpenMeridiem.setValue(hour / 12);
            // Hours 0 and 12 both become picker value 12, which getHour maps back through % 12;
            // for example, "00:30" gives AM and 12.
            mHourNumberPickerOpen.setValue(hour % 12 == 0 ? 12 : hour % 12);
        }
        mMinuteNumberPickerOpen.setValue(Integer.parseInt(time[1]));
    }

    private void initData() {
        mTaskName = getIntent().getStringExtra(EXTRA_TASK_NAME);
        mRepeatMode = getIntent().getIntExtra(EXTRA_REPEAT_MODE, 0);
        mTitleColor = getIntent().getIntExtra(EXTRA_TITLE_BACKGROUND_COLOR, 0);
    }

    public void initPresenter() {
        // Needs mTaskName from initData, and it is built last, after initView has found every view
        // the presenter may update.
        mAddAlarmPresenter = new AddAlarmPresenter(this, mTaskName);
    }

    @Override
    public void update(List<AlarmDpBean> dpList) {
        // A fresh adapter is made on each call, so each call replaces the whole list display.
        mAlarmDpListAdapter = new AlarmDpListAdapter(this, R.layout.item_alarm_dp, dpList);
        mRecyclerView.setAdapter(mAlarmDpListAdapter);
    }

    /**
     * Sets the pickers up for the mode and shows the timer's time, 8:00 for a new one.
     */
    @Override
    public void updateTimeMode(TIME_MODE timeMode) {
        // Stored first, because setNumberPicker below reads it.
        mTimeMode = timeMode;
        boolean mode24 = timeMode == TIME_MODE.MODE_24;
        mNumberPickerOpenMeridiem.setVisibility(mode24 ? View.GONE : View.VISIBLE);
        // Bounds are set before setNumberPicker assigns values, so 23 in 24-hour mode or 12 in
        // 12-hour mode fits the range.
        mHourNumberPickerOpen.setMinValue(mode24 ? MIN_HOUR_24 : MIN_HOUR_12);
        mHourNumberPickerOpen.setMaxValue(mode24 ? MAX_HOUR_24 : MAX_HOUR_12);
        // Throws if mAlarmTimerWrapperBean was not set before this call.
        String time = mAlarmTimerWrapperBean.getAlarmTimerBean().getTime();
        // Locale.ENGLISH keeps the fallback's digits ASCII so that Integer.parseInt in
        // setNumberPicker can read them.
        setNumberPicker(TextUtils.isEmpty(time) ? String.format(Locale.ENGLISH, "%02d:%02d", NORMAL_HOUR, NORMAL_MINUTE) : time);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
