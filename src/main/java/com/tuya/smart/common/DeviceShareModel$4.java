/*
 * Turns the reply for DeviceShareModel.getUserShareInfo into IGetUserShareInfoCallback calls. Each
 * listener method casts the result to UserShareInfoBean and hands it to its deliver method.
 * Success passes the bean straight to the callback, and failure ignores the bean and sends the
 * response's error code and message.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetUserShareInfoCallback;
import com.tuya.smart.sdk.bean.UserShareInfoBean;

class DeviceShareModel$4 implements Business.ResultListener {
    final DeviceShareModel model;
    final IGetUserShareInfoCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15115, 15116, 15117, 15118});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$4(DeviceShareModel model, IGetUserShareInfoCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // Casting before the failure path means a result of the wrong type throws
        // ClassCastException even though the bean is unused.
        deliverFailure(response, (UserShareInfoBean) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        deliverSuccess(response, (UserShareInfoBean) result, apiName);
    }

    public void deliverSuccess(BusinessResponse res, UserShareInfoBean userShareInfoBean, String apiName) {
        // The bean is passed through without any copy or null check.
        callback.onSuccess(userShareInfoBean);
    }

    public void deliverFailure(BusinessResponse res, UserShareInfoBean userShareInfoBean, String apiName) {
        // The error details come only from the response, which must therefore be non-null.
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
