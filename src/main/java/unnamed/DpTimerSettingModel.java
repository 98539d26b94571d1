/*
 * Saves device timers through TuyaTimerManager under the task name given at construction, and
 * reports outcomes to the handler as messages. Both methods turn the wrapper's timer bean into an
 * instruction list holding one DpTimerBean. Its data points are parsed from the bean's value as
 * JSON, its time is copied, and the list is sent as a JSON array string. Adding posts 12 on
 * success and 13 on failure, while updating targets the bean's group id and posts 14 or 15.
 * Success messages carry the original timer bean, and failure messages carry a Result with the
 * SDK's code and text.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaTimerManager;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.bean.DpTimerBean;
import com.syteno.stencil.model.timer.IAlarmSettingModel;

import java.util.ArrayList;

public   class DpTimerSettingModel extends BaseModel implements IAlarmSettingModel {


    private TuyaTimerManager timerManager = new TuyaTimerManager();
    /**
     * Task name used by every add and update from this instance.
     */
    private String taskName;

    public DpTimerSettingModel(Context context, SafeHandler handler,String taskName) {
        super(context, handler);
        this.taskName = taskName;
    }

    @Override
    public void addAlarmTimer(final AlarmTimerWrapperBean alarmTimerWrapperBean) {
        AlarmTimerBean alarmTimerBean = alarmTimerWrapperBean.getAlarmTimerBean();
        ArrayList<DpTimerBean> instruct = new ArrayList<>();
        DpTimerBean bean = new DpTimerBean();
        // The value must be a JSON object string. For example, a value of {"1":true} with time
        // 08:00 becomes a one-item list holding those data points and that time.
        bean.setDps(JSONObject.parseObject(alarmTimerBean.getValue()));
        bean.setTime(alarmTimerBean.getTime());
        instruct.add(bean);
        // Loops and device id come straight from the bean and the wrapper; the instruction list is
        // sent as its JSON text.
        timerManager.addTimer(taskName, alarmTimerWrapperBean.getDevId(), alarmTimerBean.getLoops(), JSON.toJSONString(instruct), new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                Message msg = new Message();
                msg.what = 12;
                msg.obj = alarmTimerWrapperBean.getAlarmTimerBean();
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(String code, String error) {
                Result regResult = new Result();
                regResult.errorCode = code;
                regResult.error = error;
                Message msg = new Message();
                msg.what = 13;
                msg.obj = regResult;
                mHandler.sendMessage(msg);
            }
        });
    }


    @Override
    public void updateAlarmTimer(final AlarmTimerWrapperBean alarmTimerWrapperBean) {
        AlarmTimerBean alarmTimerBean = alarmTimerWrapperBean.getAlarmTimerBean();
        ArrayList<DpTimerBean> instruct = new ArrayList<>();
        DpTimerBean bean = new DpTimerBean();
        bean.setDps(JSONObject.parseObject(alarmTimerBean.getValue()));
        bean.setTime(alarmTimerBean.getTime());
        instruct.add(bean);
        // The existing timer is found by the bean's group id; the instruction list is rebuilt the
        // same way as in addAlarmTimer.
        timerManager.updateTimerStatus(taskName, alarmTimerWrapperBean.getDevId(), alarmTimerBean.getGroupId(), alarmTimerBean.getLoops(), JSON.toJSONString(instruct), new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                Message msg = new Message();
                msg.what = 14;
                msg.obj = alarmTimerWrapperBean.getAlarmTimerBean();
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(String code, String error) {
                Result regResult = new Result();
                regResult.errorCode = code;
                regResult.error = error;
                Message msg = new Message();
                msg.what = 15;
                msg.obj = regResult;
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
