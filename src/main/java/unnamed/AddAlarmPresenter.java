/*
 * Both constructors pick a model and call initData, which reads the intent and stores the timer's
 * wrapper in the activity's mAlarmTimerWrapperBean field. The presenter holds the repeat days in
 * mLoops and the dps in mDpList. save writes them, with the activity's hour and minute, into the
 * timer and hands the wrapper to the model. The model's answer comes back through the base handler
 * to handleMessage, which closes the screen or shows the error.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.activity.alarm.AlarmActivity;
import com.syteno.stencil.activity.alarm.AlarmOptionActivity;
import com.syteno.stencil.activity.alarm.AlarmSettingActivity;
import com.syteno.stencil.adapter.AlarmListAdapter;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.model.timer.IAlarmSettingModel;
import com.syteno.stencil.view.IAddAlarmView;

import java.util.List;
import java.util.Locale;

/**
 * Adds or edits one timer: a task timer of a device when a task name is given, else an alarm of
 * its gateway, or a timer of a group. The time is 24-hour "HH:mm", the repeat days "0111110"
 * (Sunday first), the value the dps chosen.
 */
public class AddAlarmPresenter extends BasePresenter {

    /**
     * The timer to edit; without it a new one is added.
     */
    public static final String EXTRA_ALARM = "extra_alarm";

    /**
     * Request code of the repeat-day picker that chooseRepeat starts.
     */
    private static final int REQUEST_REPEAT = 1;

    private AlarmSettingActivity mActivity;
    private IAlarmSettingModel mModel;
    private List<AlarmDpBean> mDpList;
    private String mLoops;

    public AddAlarmPresenter(AlarmSettingActivity activity, String taskName) {
        super(activity);
        mActivity = activity;
        if (TextUtils.isEmpty(taskName)) {
            // An empty or null task name picks the alarm model; any other name picks the task
            // timer model bound to that name.
            mModel = new AlarmSettingModel(activity, mHandler);
        } else {
            mModel = new DpTimerSettingModel(activity, mHandler, taskName);
        }
        initData();
    }

    public AddAlarmPresenter(AlarmSettingActivity activity, long groupId) {
        super(activity);
        mActivity = activity;
        mModel = new GroupAlarmModel(activity, mHandler, groupId);
        initData();
    }

    private void initData() {
        Intent intent = mActivity.getIntent();
        AlarmTimerBean alarm = intent.getParcelableExtra(EXTRA_ALARM);
        // A new timer starts with no repeat day, "0000000", and status 1.
        if (alarm == null) {
            alarm = new AlarmTimerBean();
            alarm.setLoops("0000000");
            alarm.setStatus(1);
        }
        // The gateway and device ids come from the intent; either one is null when absent.
        mActivity.mAlarmTimerWrapperBean = new AlarmTimerWrapperBean(intent.getStringExtra(AlarmActivity.EXTRA_GWID),
                intent.getStringExtra(AlarmActivity.EXTRA_DEVID), alarm);
        mLoops = alarm.getLoops();
        mDpList = JSON.parseArray(intent.getStringExtra(AlarmActivity.EXTRA_DP), AlarmDpBean.class);
        // An edited timer shows the values it sets.
        JSONObject dps = TextUtils.isEmpty(alarm.getValue()) ? new JSONObject() : JSON.parseObject(alarm.getValue());
        for (AlarmDpBean dp : mDpList) {
            if (dps.containsKey(dp.getDpId())) {
                // The stored value is matched back to the index of its range key. With {"1":"on"}
                // and keys [off, on], dp 1 gets selected 1. A value not among the keys gives -1,
                // which save skips.
                dp.setSelected(dp.getRangeKeys().indexOf(dps.get(dp.getDpId())));
            }
        }
        // The time picker follows the system's 12-hour or 24-hour setting.
        mActivity.updateTimeMode(DateFormat.is24HourFormat(mActivity) ? IAddAlarmView.TIME_MODE.MODE_24 : IAddAlarmView.TIME_MODE.MODE_12);
        mActivity.setRepeatShowTime(AlarmListAdapter.getRepeatText(mActivity, mLoops));
        mActivity.update(mDpList);
    }

    public void chooseRepeat() {
        Intent intent = new Intent(mActivity, AlarmOptionActivity.class);
        intent.putExtra(AlarmOptionActivity.EXTRA_MODE, AlarmOptionActivity.MODE_CHOOSE_DAY);
        // Passes the current mLoops to the picker as its item value.
        intent.putExtra(AlarmOptionActivity.EXTRA_ITEM_VALUE, mLoops);
        intent.putExtra(AlarmOptionActivity.EXTRA_TITLE_BACKGROUND_COLOR, mActivity.getTitleSegmentColor());
        mActivity.startActivityForResult(intent, REQUEST_REPEAT);
    }

    public void setLoops(String loops) {
        mLoops = loops;
        mActivity.setRepeatShowTime(AlarmListAdapter.getRepeatText(mActivity, loops));
    }

    public void save() {
        AlarmTimerWrapperBean wrapper = mActivity.mAlarmTimerWrapperBean;
        AlarmTimerBean alarm = wrapper.getAlarmTimerBean();
        JSONObject dps = new JSONObject();
        for (AlarmDpBean dp : mDpList) {
            // Only chosen dps go in and index -1 is left out, so with nothing chosen the value is
            // "{}".
            if (dp.getSelected() >= 0) {
                dps.put(dp.getDpId(), dp.getRangeKeys().get(dp.getSelected()));
            }
        }
        // Two-digit fields: hour 7 and minute 5 give "07:05". Locale.ENGLISH keeps ASCII digits
        // where the default locale might use other digits.
        alarm.setTime(String.format(Locale.ENGLISH, "%02d:%02d", mActivity.getHour(), mActivity.getMinute()));
        alarm.setLoops(mLoops);
        alarm.setValue(dps.toJSONString());
        // Loading shows before the model call and is hidden in handleMessage on either outcome.
        mActivity.showLoading();
        // A timer with neither id nor group id is new and is added; one with either is updated.
        if (TextUtils.isEmpty(alarm.getId()) && TextUtils.isEmpty(alarm.getGroupId())) {
            mModel.addAlarmTimer(wrapper);
        } else {
            mModel.updateAlarmTimer(wrapper);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // A what of 12 or 14 closes the screen with RESULT_OK for the caller. A what of 13 or
            // 15 keeps it open and shows the Result's error in a toast.
            case 12:
            case 14:
                mActivity.hideLoading();
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
                return true;
            case 13:
            case 15:
                mActivity.hideLoading();
                ToastUtil.showToast(mActivity, ((Result) msg.obj).getError());
                return true;
        }
        return super.handleMessage(msg);
    }
}
