/*
 * Lists a device's timers. onCreate reads the extras, then builds the views, the presenter and the
 * adapter, and finally asks the presenter to load the timers. That order matters: the presenter
 * needs mTaskName, and the adapter needs both the presenter and the parsed dp list. The presenter
 * reports back through update, updateListSwitchButton and delete. Row taps edit a timer, long
 * presses remove it, and a RESULT_OK from a launched screen reloads the list.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.AlarmListAdapter;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.view.IAlarmListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlarmPresenter;

public class AlarmActivity extends BaseActivity implements IAlarmListView {

    private static final String TAG = "AlarmActivity";

    protected RecyclerView mRecyclerView;

    public String mDevId;

    public String mGwId;

    public AlarmPresenter mAlarmPresenter;

    public List<AlarmDpBean> mAlarmDpBeanList;

    protected View mNoneDataTip;

    public static final String EXTRA_GWID = "extra_gwid";

    public static final String EXTRA_DEVID = "extra_devid";

    public static final String EXTRA_DP = "extra_dp";

    public static final String EXTRA_REPEAT_MODE = "extra_repeat_mode";

    public static final String EXTRA_TITLE_BACKGROUND_COLOR = "extra_title_background_color";

    public static final String EXTRA_TASK_NAME = "extra_task_name";

    protected String mTaskName;

    private AlarmListAdapter mAlarmListAdapter;

    private TextView mTVTipView;

    private int mTitleColor = 0;

    static {
        fixHelper.fixfunc(new int[]{10226, 10227, 10228, 10229, 10230, 10231, 10232, 10233, 10234, 10235, 10236, 10237});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the row listeners reach the private adapter at click time.
     */
    static AlarmListAdapter access$000(AlarmActivity activity) {
        return activity.mAlarmListAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        getExtraData();
        initView();
        initPresenter();
        initAdapter();
        mAlarmPresenter.loadAlarms();
    }

    public void getExtraData() {
        Intent intent = getIntent();
        mGwId = intent.getStringExtra(EXTRA_GWID);
        mDevId = intent.getStringExtra(EXTRA_DEVID);
        mTaskName = intent.getStringExtra(EXTRA_TASK_NAME);
        // A missing extra gives 0, which initView treats as no toolbar color, so a passed 0
        // (transparent black) counts the same as none.
        mTitleColor = intent.getIntExtra(EXTRA_TITLE_BACKGROUND_COLOR, 0);
        // fastjson parseArray expects the extra to be JSON array text whose objects map onto
        // AlarmDpBean fields.
        mAlarmDpBeanList = JSON.parseArray(intent.getStringExtra(EXTRA_DP), AlarmDpBean.class);
    }

    @Override
    public int getTitleColorSegment() {
        return mTitleColor;
    }

    private void initView() {
        setTitle(getString(R.string.ty_alarm_list_title));
        setDisplayHomeAsUpEnabled();
        if (mTitleColor != 0) {
            mToolBar.setBackgroundColor(mTitleColor);
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_alarm_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNoneDataTip = findViewById(R.id.ll_alarm_none);
        mTVTipView = (TextView) findViewById(R.id.tv_alarm_none_tip);
        mTVTipView.setText(R.string.ty_alarm_none_tip);
        // Wired before initPresenter runs; a tap reaches mAlarmPresenter only at click time, and
        // by then onCreate has set it.
        findViewById(R.id.btn_alarm_add).setOnClickListener(new AlarmActivity$3(this));
    }

    public void initPresenter() {
        // Needs mTaskName, so getExtraData must run first.
        mAlarmPresenter = new AlarmPresenter(this, mTaskName);
    }

    private void initAdapter() {
        // Built after initPresenter because the adapter is given mAlarmPresenter itself; in the
        // reverse order it would receive null.
        mAlarmListAdapter = new AlarmListAdapter(this, mAlarmDpBeanList, new AlarmActivity$1(this), new AlarmActivity$2(this), mAlarmPresenter);
        mRecyclerView.setAdapter(mAlarmListAdapter);
    }

    @Override
    public void update(ArrayList<AlarmTimerBean> alarms) {
        mAlarmListAdapter.setData(alarms);
        // The empty-state tip shows exactly when the list has no timers. For example, after the
        // last timer is deleted, delete passes an empty list here and the tip appears.
        mNoneDataTip.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateListSwitchButton(AlarmTimerBean alarm) {
        // The alarm argument is not used; every row is redrawn from the adapter's current data.
        mAlarmListAdapter.notifyDataSetChanged();
    }

    public void addAlarm() {
        mAlarmPresenter.addAlarm();
    }

    @Override
    public void delete(AlarmTimerBean alarm) {
        // Edits the adapter's own list in place and passes that same list to update, so the
        // removal takes the same setData and empty-tip path as a load. ArrayList.remove drops the
        // first element equal to the argument, and it leaves the list unchanged if none is equal.
        ArrayList<AlarmTimerBean> alarms = mAlarmListAdapter.getData();
        alarms.remove(alarm);
        update(alarms);
    }

    /**
     * A timer saved on the setting screen: the list asks for the timers again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list as it is.
        if (resultCode == RESULT_OK) {
            mAlarmPresenter.loadAlarms();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter was created in onCreate, so it is set by the time teardown reaches here.
        mAlarmPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
