/*
 * Receives the result of a request that creates a group alarm and relays it to the caller's
 * callback. On success, the numeric result becomes the id of the bean that was passed in, and that
 * same bean is handed back. On failure, the response's error code and message are passed on.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ICreateGroupAlarmCallback;

class CreateAlarmListener implements Business.ResultListener {
    final GroupAlarmManager manager;
    final ICreateGroupAlarmCallback callback;
    final AlarmTimerBean bean;

    static {
        fixHelper.fixfunc(new int[]{15816, 15817, 15818, 15819});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreateAlarmListener(GroupAlarmManager manager, ICreateGroupAlarmCallback callback, AlarmTimerBean bean) {
        this.manager = manager;
        this.callback = callback;
        this.bean = bean;
    }

    public void handleFailure(BusinessResponse response, Integer result, String error) {
        callback.onError(response.getErrorCode(), response.getErrorMsg());
    }

    public void handleSuccess(BusinessResponse response, Integer result, String error) {
        // This changes the caller's bean in place, so the object given to createGroupAlarm carries
        // the new id afterwards.
        bean.setId(String.valueOf(result));
        callback.onSuccess(bean);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String error) {
        // A null result casts without error. A result of another type throws ClassCastException
        // here, before the typed handler runs.
        handleFailure(response, (Integer) result, error);
    }
    @Override
    public void onSuccess(BusinessResponse response, Object result, String error) {
        handleSuccess(response, (Integer) result, error);
    }
}
