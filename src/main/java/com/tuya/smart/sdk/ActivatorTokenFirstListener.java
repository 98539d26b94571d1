/*
 * Listens for the result of an activator token request. It keeps the activator and the caller's
 * ITuyaActivatorGetToken callback for its native success and failure handlers. Each outcome has an
 * Object-typed form required by Business.ResultListener and an overload typed as ActiveTokenBean.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;

class ActivatorTokenFirstListener implements Business.ResultListener {

    final ITuyaActivatorGetToken activatorGetToken;
    final TuyaActivator tuyaActivator;

    static {
        fixHelper.fixfunc(new int[]{20933, 20934, 20935, 20936});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores both references unchanged, with no null check.
     */
    ActivatorTokenFirstListener(TuyaActivator tuyaActivator, ITuyaActivatorGetToken getToken) {
        this.tuyaActivator = tuyaActivator;
        this.activatorGetToken = getToken;
    }

    public native void onFailure(BusinessResponse businessResponse, ActiveTokenBean bean, String s);

    /**
     * The raw Business.ResultListener interface dispatches to this Object form; the
     * ActiveTokenBean overload is a separate method.
     */
    @Override
    public native void onFailure(BusinessResponse businessResponse, Object o, String s);

    public native void onSuccess(BusinessResponse businessResponse, ActiveTokenBean bean, String s);

    @Override
    public native void onSuccess(BusinessResponse businessResponse, Object o, String s);
}
