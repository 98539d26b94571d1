/*
 * The constructor picks the model that does the work: AlarmTimerModel with no task name,
 * TimerTaskModel with one, or GroupAlarmModel for a group. Models report through the shared
 * handler, and handleMessage maps each code to an activity update. mAlarms holds the last list
 * loaded. Switch rows look up their timer by position in it, so rows and list must come from the
 * same load.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.alarm.AlarmActivity;
import com.syteno.stencil.activity.alarm.AlarmSettingActivity;
import com.syteno.stencil.activity.group.GroupAddAlarmActivity;
import com.syteno.stencil.adapter.AlarmListViewHolder;
import com.syteno.stencil.model.timer.IAlarmModel;

import java.util.ArrayList;

/**
 * Timer list: the task timers of a device when a task name is given, else the alarms of its
 * gateway, or the timers of a group. Rows switch their timer on and off; a long press removes it
 * after a question.
 */
public class AlarmPresenter extends BasePresenter implements AlarmListViewHolder.OnCheckedChangeListener {

    /**
     * Request code the setting screen is started with, so its result can be told apart from
     * others.
     */
    private static final int REQUEST_ALARM_SETTING = 1;

    private AlarmActivity mActivity;
    private IAlarmModel mModel;
    private Class<?> mSettingActivity;
    /**
     * Empty until the first what 99 message, which replaces the whole list.
     */
    private ArrayList<AlarmTimerBean> mAlarms = new ArrayList<>();

    public AlarmPresenter(AlarmActivity activity, String taskName) {
        super(activity);
        mActivity = activity;
        mSettingActivity = AlarmSettingActivity.class;
        if (TextUtils.isEmpty(taskName)) {
            mModel = new AlarmTimerModel(activity, mHandler);
        } else {
            mModel = new TimerTaskModel(activity, mHandler, taskName, activity.mDevId);
        }
    }

    public AlarmPresenter(AlarmActivity activity, long groupId) {
        super(activity);
        mActivity = activity;
        mSettingActivity = GroupAddAlarmActivity.class;
        mModel = new GroupAlarmModel(activity, mHandler, groupId);
    }

    public void loadAlarms() {
        mActivity.showLoading();
        // The activity's mGwId is passed whichever model was chosen.
        mModel.loadAlarmTimers(mActivity.mGwId);
    }

    public void addAlarm() {
        openAlarmSetting(null);
    }

    public void editAlarm(AlarmTimerBean alarm) {
        openAlarmSetting(alarm);
    }

    /**
     * The setting screen gets this screen's extras (device, dps, task name, group, repeat mode,
     * colour) and the timer to edit, if any.
     */
    private void openAlarmSetting(AlarmTimerBean alarm) {
        Intent intent = new Intent(mActivity, mSettingActivity);
        // Copies every extra of this screen's intent, so the setting screen sees the same device,
        // task or group.
        intent.putExtras(mActivity.getIntent());
        // addAlarm passes null here, so the extra is present but empty for a new timer.
        intent.putExtra(AddAlarmPresenter.EXTRA_ALARM, alarm);
        mActivity.startActivityForResult(intent, REQUEST_ALARM_SETTING);
    }

    public void removeAlarm(final AlarmTimerBean alarm) {
        DialogUtil.b(mActivity, mActivity.getString(R.string.ty_alarm_delete_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mActivity.showLoading();
                    mModel.removeAlarmTimer(alarm);
                }
            }
        });
    }

    @Override
    public void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
        // The model gets 1 for on and 0 for off.
        mModel.updateAlarmTimerStatus(mAlarms.get(position), isChecked ? 1 : 0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 99:
                mActivity.hideLoading();
                // Replaces the list that row positions index into.
                mAlarms = msg.getData().getParcelableArrayList("key_refresh_data");
                mActivity.update(mAlarms);
                return true;
            case 95:
                mActivity.updateListSwitchButton((AlarmTimerBean) msg.obj);
                return true;
            case 96:
                // The row shows the status the timer still has.
                ToastUtil.showToast(mActivity, ((Result) msg.obj).getError());
                // On failure the Result holds the timer bean, so the switch goes back to that
                // timer's current status.
                mActivity.updateListSwitchButton((AlarmTimerBean) ((Result) msg.obj).getObj());
                return true;
            case 97:
                mActivity.hideLoading();
                mActivity.delete((AlarmTimerBean) msg.obj);
                return true;
            // Both failure codes hide the loading shown by loadAlarms or removeAlarm and show the
            // server's error text.
            case 98:
            case 100:
                mActivity.hideLoading();
                ToastUtil.showToast(mActivity, ((Result) msg.obj).getError());
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }
}
