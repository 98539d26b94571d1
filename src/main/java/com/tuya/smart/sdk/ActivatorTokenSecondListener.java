/*
 * Adapts Business results for an activator token request into the caller's ITuyaActivatorGetToken
 * callback. The Object-typed interface methods cast the result to ActiveTokenBean and delegate to
 * the typed overloads. On failure the overloads pass on the error code and message; on success
 * they pass only the token string. The tuyaActivator reference is stored but not read in this
 * class.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;

class ActivatorTokenSecondListener implements Business.ResultListener {

    final ITuyaActivatorGetToken activatorGetToken;
    final TuyaActivator tuyaActivator;

    static {
        fixHelper.fixfunc(new int[]{21014, 21015, 21016, 21017});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ActivatorTokenSecondListener(TuyaActivator tuyaActivator, ITuyaActivatorGetToken getToken) {
        this.tuyaActivator = tuyaActivator;
        this.activatorGetToken = getToken;
    }

    public void onFailure(BusinessResponse businessResponse, ActiveTokenBean bean, String apiName) {
        // Only the response's error code and message are forwarded; the bean and the API name are
        // dropped.
        activatorGetToken.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
        // A null result passes the cast unchanged, so a failure with no body still reaches the
        // error path. A result of any other type throws ClassCastException.
        onFailure(businessResponse, (ActiveTokenBean) result, apiName);
    }

    public void onSuccess(BusinessResponse businessResponse, ActiveTokenBean bean, String apiName) {
        // Expects a non-null bean, because getToken is called on it before the callback runs.
        activatorGetToken.onSuccess(bean.getToken());
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
        onSuccess(businessResponse, (ActiveTokenBean) result, apiName);
    }
}
