/*
 * Loads, removes and switches timers of one device and task through TuyaTimerManager, with the
 * task name and device id fixed at construction. Each call reports back only by posting to the
 * handler. Loading posts 99 with the timer list in a Bundle or 100 on error, removing posts 97
 * with the removed bean or 98, and switching posts 95 or 96. MessageHelper builds the messages,
 * and error messages carry the SDK's code and text.
 */
package unnamed;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaTimerManager;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.TimerTask;
import com.syteno.stencil.model.timer.IAlarmModel;

public   class TimerTaskModel extends BaseModel implements IAlarmModel {

    private TuyaTimerManager timerManager = new TuyaTimerManager();
    private String taskName;
    private String devId;

    public TimerTaskModel(Context context, SafeHandler handler,String taskName,String devId) {
        super(context, handler);
        this.taskName = taskName;
        this.devId = devId;
    }

    @Override
    public void loadAlarmTimers(String gwId) {
        timerManager.getTimerWithTask(taskName, devId, new IGetTimerWithTaskCallback() {
            // Native callback bodies are bound at class load by the hotfix helper.
            static {
                fixHelper.fixfunc(new int[]{209, 210});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            @Override
            public void onError(String code, String error) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(100, code, error));
            }

            @Override
            public void onSuccess(TimerTask result) {
                Message msg = MessageHelper.obtainMessage(99);
                Bundle bundle = new Bundle();
                // The list goes under key_refresh_data in the message's data Bundle rather than in
                // obj, so the receiver must read it from there.
                bundle.putParcelableArrayList("key_refresh_data", result.getTimerList());
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void removeAlarmTimer(AlarmTimerBean alarmTimerBean) {
        // Removal is keyed by the bean's group id. On success the same bean is posted as obj with
        // 97.
        timerManager.removeTimer(taskName, devId, alarmTimerBean.getGroupId(), new IResultStatusCallback() {
            static {
                fixHelper.fixfunc(new int[]{200, 201});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            @Override
            public void onError(String code, String error) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(98, code, error));
            }

            @Override
            public void onSuccess() {
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(97, alarmTimerBean));
            }
        });
    }

    @Override
    public void updateAlarmTimerStatus(AlarmTimerBean alarmTimerBean, int status) {
        // A status of 1 turns the timer on and any other value turns it off; for example, 0 and 2
        // both send false.
        timerManager.operateTimer(taskName, devId, alarmTimerBean.getGroupId(), status == 1, new IResultStatusCallback() {
            static {
                fixHelper.fixfunc(new int[]{194, 195});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            @Override
            public void onError(String code, String error) {
                // The error message also carries the bean, whose status is still the old one
                // because only success changes it.
                mHandler.sendMessage(MessageHelper.obtainResultMessage(96, code, error, alarmTimerBean));
            }

            @Override
            public void onSuccess() {
                // The status is written to the bean only after the SDK confirms, and the updated
                // bean is then posted with 95.
                alarmTimerBean.setStatus(status);
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(95, alarmTimerBean));
            }
        });
    }
}
