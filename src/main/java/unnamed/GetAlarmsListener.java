/*
 * Relays the answer to a request for a group's alarm timers to the caller. On success the list
 * from the response is passed on as it is. On failure the response's error code and message are
 * passed on, and any result is ignored.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;

import java.util.ArrayList;

class GetAlarmsListener implements Business.ResultListener {
    final GroupAlarmManager manager;
    final IGetGroupAlarmCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15792, 15793, 15794, 15795});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetAlarmsListener(GroupAlarmManager manager, IGetGroupAlarmCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void handleFailure(BusinessResponse response, ArrayList<AlarmTimerBean> result, String error) {
        callback.onError(response.getErrorCode(), response.getErrorMsg());
    }

    public void handleSuccess(BusinessResponse response, ArrayList<AlarmTimerBean> result, String error) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String error) {
        // The generic cast is unchecked. A non-ArrayList result throws ClassCastException here,
        // while elements of the wrong type would only fail when read. A null result casts without
        // error.
        handleFailure(response, (ArrayList<AlarmTimerBean>) result, error);
    }
    @Override
    public void onSuccess(BusinessResponse response, Object result, String error) {
        handleSuccess(response, (ArrayList<AlarmTimerBean>) result, error);
    }
}
