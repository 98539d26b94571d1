package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.AlarmListAdapter;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.view.IAlarmListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.acn;

public class AlarmActivity extends BaseActivity implements IAlarmListView {

    private static final String TAG = "AlarmActivity";

    protected RecyclerView mRecyclerView;

    public String mDevId;

    public String mGwId;

    public acn mAlarmPresenter;

    public List<AlarmDpBean> mAlarmDpBeanList;

    protected View mNoneDataTip;

    /**
     * EXTRA_REPEAT_MODE and EXTRA_TITLE_BACKGROUND_COLOR use the same key strings as in
     * AlarmSettingActivity, so a value put under one class's constant is found under the other's.
     */
    public static final String EXTRA_GWID = "extra_gwid";

    public static final String EXTRA_DEVID = "extra_devid";

    public static final String EXTRA_DP = "extra_dp";

    public static final String EXTRA_REPEAT_MODE = "extra_repeat_mode";

    public static final String EXTRA_TITLE_BACKGROUND_COLOR = "extra_title_background_color";

    public static final String EXTRA_TASK_NAME = "extra_task_name";

    protected String mTaskName;

    private AlarmListAdapter mAlarmListAdapter;

    private TextView mTVTipView;

    /**
     * Defaults to 0 until another colour is assigned.
     */
    private int mTitleColor = 0;

    static {
        // Runs once, when the class is first initialised, before any instance method can be
        // called.
        fixHelper.fixfunc(new int[]{10226, 10227, 10228, 10229, 10230, 10231, 10232, 10233, 10234, 10235, 10236, 10237});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor for mAlarmListAdapter; it returns null if the adapter was never assigned.
     */
    static AlarmListAdapter access$000(AlarmActivity activity) {
        return activity.mAlarmListAdapter;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void getExtraData();

    @Override
    public native int getTitleColorSegment();

    private native void initView();

    public native void initPresenter();

    private native void initAdapter();

    @Override
    public native void update(ArrayList<AlarmTimerBean> alarms);

    @Override
    public native void updateListSwitchButton(AlarmTimerBean alarm);

    public native void addAlarm();

    @Override
    public native void delete(AlarmTimerBean alarm);

    @Override
    protected native void onDestroy();

    @Override
    protected native String getPageName();
}
