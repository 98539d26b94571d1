/*
 * Turns the reply for DeviceShareModel.addShare into IAddShareCallback calls. Both listener
 * methods cast the result to Long and forward it. On success that Long is the share id given to
 * the callback; on failure it is ignored and the response's error code and message are sent
 * instead.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.api.IAddShareCallback;

class DeviceShareModel$3 implements Business.ResultListener {
    final DeviceShareModel model;
    final IAddShareCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15242, 15243, 15244, 15245});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$3(DeviceShareModel model, IAddShareCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // The cast needs a null or Long result; any other type throws ClassCastException here.
        deliverFailure(response, (Long) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        deliverSuccess(response, (Long) result, apiName);
    }

    public void deliverSuccess(BusinessResponse res, Long shareId, String apiName) {
        // The id is passed as received, so a null result reaches the callback as null.
        callback.onSuccess(shareId);
    }

    public void deliverFailure(BusinessResponse res, Long shareId, String apiName) {
        // Reads the error from the response, so a null response throws NullPointerException.
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
