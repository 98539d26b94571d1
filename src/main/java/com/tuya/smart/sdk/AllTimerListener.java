/*
 * Receives the result of a request for a device's timers. It holds the timer manager and the
 * IGetAllTimerWithDevIdCallback that its native handlers report to. Success and failure each have
 * an Object form required by Business.ResultListener and an overload typed as an ArrayList of
 * DpTimerListBean.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.timer.response.DpTimerListBean;
import com.tuya.smart.sdk.api.IGetAllTimerWithDevIdCallback;

import java.util.ArrayList;

class AllTimerListener implements Business.ResultListener {

    final TuyaTimerManager tuyaTimerManager;
    final IGetAllTimerWithDevIdCallback callback;

    static {
        fixHelper.fixfunc(new int[]{21244, 21245, 21246, 21247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AllTimerListener(TuyaTimerManager tuyaTimerManager, IGetAllTimerWithDevIdCallback callback) {
        this.tuyaTimerManager = tuyaTimerManager;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(BusinessResponse businessResponse, Object o, String s);

    /**
     * Overload resolution picks this version only when the argument's static type is ArrayList.
     * The raw listener interface always calls the Object version.
     */
    public native void onSuccess(BusinessResponse businessResponse, ArrayList<DpTimerListBean> list, String s);

    @Override
    public native void onFailure(BusinessResponse businessResponse, Object o, String s);

    public native void onFailure(BusinessResponse businessResponse, ArrayList<DpTimerListBean> list, String s);
}
