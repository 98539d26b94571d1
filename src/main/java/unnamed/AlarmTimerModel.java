/*
 * Wraps the gateway alarm-timer calls of GwBusiness and turns each asynchronous result into a
 * Message on the inherited mHandler, so callers learn outcomes only through message codes. Each
 * operation has its own code pair: listing uses 99 and 100, removal 97 and 98, and status change
 * 95 and 96, with the lower code on success. No timer list is kept here; only a status change
 * writes back into a caller's bean.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.model.timer.IAlarmModel;

import java.util.ArrayList;

public class AlarmTimerModel extends BaseModel implements IAlarmModel {

    /**
     * One business instance serves every call in this model, and onDestroy hands it its own
     * cleanup.
     */
    protected GwBusiness gwBusiness = new GwBusiness();


    public AlarmTimerModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void loadAlarmTimers(String mGwId) {
        // On failure, code 100 carries only the response. On success, code 99 puts the fetched
        // list in the message's data bundle under key_refresh_data, so handlers must read it there
        // and not from msg.obj.
        gwBusiness.getAlarmTimerList(mGwId, new Business.ResultListener<ArrayList<AlarmTimerBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<AlarmTimerBean> bizResult, String apiName) {
                Message msg = MessageHelper.obtainResultMessage(100, bizResponse);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<AlarmTimerBean> bizResult, String apiName) {
                Message msg = new Message();
                msg.what = 99;

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("key_refresh_data", bizResult);
                msg.setData(bundle);

                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void removeAlarmTimer(final AlarmTimerBean alarmTimerBean) {

        // The bean is final so that the success callback can send that same object as msg.obj with
        // code 97, which identifies the removed timer. Failure sends 98 with only the response.
        gwBusiness.removeAlarmTimer(alarmTimerBean.getId(), new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                Message msg = MessageHelper.obtainResultMessage(98, bizResponse);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                Message msg = new Message();
                msg.what = 97;
                msg.obj = alarmTimerBean;
                mHandler.sendMessage(msg);
            }
        });

    }

    @Override
    public void updateAlarmTimerStatus(final AlarmTimerBean alarmTimerBean, final int status) {

        gwBusiness.updateAlarmTimerStatus(alarmTimerBean.getId(), status, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // Failure still passes the bean, so the handler can tell which timer's switch to
                // revert.
                Message msg = MessageHelper.obtainResultMessage(96, bizResponse, alarmTimerBean);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // The local bean changes only when the server reports true. Message 95 is sent
                // with the bean either way, so a handler should read its status rather than assume
                // the new value was applied.
                if (bizResult) {
                    alarmTimerBean.setStatus(status);
                }
                Message msg = MessageHelper.obtainMessageWithObj(95, alarmTimerBean);
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (gwBusiness != null) {
            gwBusiness.onDestroy();
        }
    }
}
