/*
 * Turns the result of a timer-with-task request into IGetTimerWithTaskCallback calls. The untyped
 * interface methods cast the result to DpTimerListBean and delegate to typed overloads. On success
 * the bean's timers are wrapped in a new TimerTask; on failure the response's error code and
 * message are forwarded. The manager reference is stored but not read in this class.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.timer.response.DpTimerListBean;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.bean.TimerTask;

class TimerWithTaskListener implements Business.ResultListener {

    final TuyaTimerManager tuyaTimerManager;
    final IGetTimerWithTaskCallback callback;

    static {
        fixHelper.fixfunc(new int[]{21304, 21305, 21306, 21307});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TimerWithTaskListener(TuyaTimerManager tuyaTimerManager, IGetTimerWithTaskCallback callback) {
        this.tuyaTimerManager = tuyaTimerManager;
        this.callback = callback;
    }

    public void onSuccess(BusinessResponse businessResponse, DpTimerListBean bean, String apiName) {
        // Expects a non-null bean, because getTimers is called on it while the TimerTask is built.
        callback.onSuccess(new TimerTask(bean.getTimers()));
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
        // A null result passes the cast unchanged, and a result of any other type throws
        // ClassCastException.
        onSuccess(businessResponse, (DpTimerListBean) result, apiName);
    }

    public void onFailure(BusinessResponse businessResponse, DpTimerListBean bean, String apiName) {
        // Reports through onError; the bean and the API name are not used.
        callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
        onFailure(businessResponse, (DpTimerListBean) result, apiName);
    }
}
