/*
 * Turns the reply for DeviceShareModel.renameReceivedShareUsername, which passes false to
 * ShareBusiness.renameShare, into IResultCallback calls. Each listener method casts the result to
 * Boolean and forwards it. Success drops the value and calls onSuccess with no arguments, and
 * failure reports the response's error code and message.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IResultCallback;

class DeviceShareModel$9 implements Business.ResultListener {
    final DeviceShareModel model;
    final IResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{17657, 17658, 17659, 17660});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$9(DeviceShareModel model, IResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // The Boolean cast accepts null but throws ClassCastException for any other type.
        deliverFailure(response, (Boolean) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        deliverSuccess(response, (Boolean) result, apiName);
    }

    /**
     * Success and failure both take a Boolean result and the API name.
     */
    public void deliverSuccess(BusinessResponse res, Boolean result, String apiName) {
        callback.onSuccess();
    }

    public void deliverFailure(BusinessResponse res, Boolean result, String apiName) {
        // A null response would throw NullPointerException here instead of reaching onError.
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
