/*
 * Sends alarm timers for a device under a gateway through GwBusiness and reports each outcome to
 * the shared handler as a Message. Each method reads the gateway id, device id and timer bean from
 * the wrapper. The listener then turns the server's answer into a message: the timer bean on
 * success, or a Result holding the server's error code and text on failure. Callers learn outcomes
 * only by handling these codes on the handler passed to the constructor; nothing is returned
 * directly.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.model.timer.IAlarmSettingModel;

public   class AlarmSettingModel extends BaseModel implements IAlarmSettingModel {

    /**
     * One GwBusiness per model instance, shared by add and update.
     */
    private GwBusiness gwBusiness = new GwBusiness();

    public AlarmSettingModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void addAlarmTimer(final AlarmTimerWrapperBean alarmTimerWrapperBean) {
        gwBusiness.addAlarmTimer(alarmTimerWrapperBean.getGwId(), alarmTimerWrapperBean.getDevId(), alarmTimerWrapperBean.getAlarmTimerBean(), new Business.ResultListener<Integer>() {

            @Override
            public void onFailure(BusinessResponse bizResponse, Integer bizResult, String apiName) {
                Result regResult = new Result();
                regResult.errorCode = bizResponse.getErrorCode();
                regResult.error = bizResponse.getErrorMsg();
                Message msg = new Message();
                msg.what = 13;
                msg.obj = regResult;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Integer bizResult, String apiName) {
                Logger.debug("AlarmSettingMedel", "addTimer onSuccess");
                Message msg = new Message();
                msg.what = 12;
                msg.obj = alarmTimerWrapperBean.getAlarmTimerBean();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void updateAlarmTimer(final AlarmTimerWrapperBean alarmTimerWrapperBean) {
        gwBusiness.updateAlarmTimer(alarmTimerWrapperBean.getGwId(), alarmTimerWrapperBean.getDevId(), alarmTimerWrapperBean.getAlarmTimerBean(), new Business.ResultListener<Boolean>() {

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                Result regResult = new Result();
                regResult.errorCode = bizResponse.getErrorCode();
                regResult.error = bizResponse.getErrorMsg();
                Message msg = new Message();
                msg.what = 15;
                msg.obj = regResult;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                Message msg = new Message();
                msg.what = 12;
                msg.obj = alarmTimerWrapperBean.getAlarmTimerBean();
                mHandler.sendMessage(msg);
            }
        });
    }
}
