/*
 * Adapts group timers to the alarm setting model. Every request goes through one
 * GroupAlarmManager, using the group id fixed at construction. Each callback becomes a Message on
 * the handler inherited from AlarmTimerModel, with its own pair of what codes: one for success and
 * one for failure. Failures carry the SDK's error code and text. onDestroy releases both the base
 * model and the manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.ICreateGroupAlarmCallback;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.model.timer.IAlarmSettingModel;

import java.util.ArrayList;

/**
 * Timers of a group: listed, added, updated and switched through GroupAlarmManager, removed by
 * their id like gateway alarms. Results use the codes of AlarmTimerModel and DpTimerSettingModel.
 */
public class GroupAlarmModel extends AlarmTimerModel implements IAlarmSettingModel {

    /**
     * One manager per model, created with it and released in onDestroy.
     */
    private GroupAlarmManager mManager = new GroupAlarmManager();
    /**
     * Fixed for the model's life; every manager call is scoped by it.
     */
    private long mGroupId;

    public GroupAlarmModel(Context context, SafeHandler handler, long groupId) {
        super(context, handler);
        mGroupId = groupId;
    }

    @Override
    public void loadAlarmTimers(String gwId) {
        mManager.getGroupAlarms(mGroupId, new IGetGroupAlarmCallback() {
            @Override
            public void onSuccess(ArrayList<AlarmTimerBean> alarms) {
                Message msg = MessageHelper.obtainMessage(99);
                Bundle bundle = new Bundle();
                // The list travels in the message's Bundle under key_refresh_data, not in obj, so
                // the receiver reads it from getData().
                bundle.putParcelableArrayList("key_refresh_data", alarms);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(String code, String error) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(100, code, error));
            }
        });
    }

    @Override
    public void updateAlarmTimerStatus(final AlarmTimerBean alarmTimerBean, int status) {
        // The whole timer goes with its new status; a failure puts the old one back.
        final int oldStatus = alarmTimerBean.getStatus();
        // The caller's bean is changed in place, so it shows the new status while the request is
        // pending.
        alarmTimerBean.setStatus(status);
        mManager.updateGroupAlarm(mGroupId, alarmTimerBean, new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                // The same object, now holding the new status, is handed back so the list can
                // redraw that row.
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(95, alarmTimerBean));
            }

            @Override
            public void onError(String code, String error) {
                alarmTimerBean.setStatus(oldStatus);
                // The bean is attached after its status is restored, so the receiver gets it with
                // the old status to put the switch back.
                mHandler.sendMessage(MessageHelper.obtainResultMessage(96, code, error, alarmTimerBean));
            }
        });
    }

    @Override
    public void addAlarmTimer(AlarmTimerWrapperBean alarmTimerWrapperBean) {
        // Only the wrapped bean is sent; the wrapper's other fields stay local.
        mManager.createGroupAlarm(mGroupId, alarmTimerWrapperBean.getAlarmTimerBean(), new ICreateGroupAlarmCallback() {
            @Override
            public void onSuccess(AlarmTimerBean alarm) {
                // The timer returned by the server is passed on, not the one that was sent.
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(12, alarm));
            }

            @Override
            public void onError(String code, String error) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(13, code, error));
            }
        });
    }

    @Override
    public void updateAlarmTimer(final AlarmTimerWrapperBean alarmTimerWrapperBean) {
        mManager.updateGroupAlarm(mGroupId, alarmTimerWrapperBean.getAlarmTimerBean(), new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                // Unlike creation, the update callback yields no timer, so the bean that was sent
                // is passed on.
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(14, alarmTimerWrapperBean.getAlarmTimerBean()));
            }

            @Override
            public void onError(String code, String error) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(15, code, error));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManager.onDestroy();
    }
}
