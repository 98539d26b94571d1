/*
 * Receives the result of a timer status request for a device. It holds the timer manager and the
 * IGetDeviceTimerStatusCallback that its native handlers report to. Success and failure each have
 * an Object form required by Business.ResultListener and an overload typed as an ArrayList of
 * CategoryStatusBean.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.timer.response.CategoryStatusBean;
import com.tuya.smart.sdk.api.IGetDeviceTimerStatusCallback;

import java.util.ArrayList;

class TimerStatusListener implements Business.ResultListener {

    final IGetDeviceTimerStatusCallback callback;

    final TuyaTimerManager tuyaTimerManager;

    static {
        fixHelper.fixfunc(new int[]{21399, 21400, 21401, 21402});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TimerStatusListener(TuyaTimerManager timerManager, IGetDeviceTimerStatusCallback callback) {
        this.tuyaTimerManager = timerManager;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(BusinessResponse businessResponse, Object o, String s);

    /**
     * Overload resolution picks this version only when the argument's static type is ArrayList.
     * The raw listener interface always calls the Object version.
     */
    public native void onSuccess(BusinessResponse businessResponse, ArrayList<CategoryStatusBean> list, String s);

    @Override
    public native void onFailure(BusinessResponse businessResponse, Object o, String s);

    public native void onFailure(BusinessResponse businessResponse, ArrayList<CategoryStatusBean> list, String s);
}
