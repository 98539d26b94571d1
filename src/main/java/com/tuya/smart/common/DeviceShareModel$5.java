/*
 * Turns the reply for DeviceShareModel.getReceivedShareInfo into IGetReceivedShareInfoCallback
 * calls. The result is cast to UserReceivedShareInfoBean, a different type from the one used for
 * the user's own share info. On success the bean goes to the callback unchanged, and on failure
 * only the response's error code and message are reported.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;

class DeviceShareModel$5 implements Business.ResultListener {
    final DeviceShareModel model;
    final IGetReceivedShareInfoCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15099, 15100, 15101, 15102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$5(DeviceShareModel model, IGetReceivedShareInfoCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // A result that is neither null nor a UserReceivedShareInfoBean throws ClassCastException
        // here, before deliverFailure runs.
        deliverFailure(response, (UserReceivedShareInfoBean) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        deliverSuccess(response, (UserReceivedShareInfoBean) result, apiName);
    }

    public void deliverSuccess(BusinessResponse res, UserReceivedShareInfoBean userShareInfoBean, String apiName) {
        // The parameter is named userShareInfoBean, but its type is UserReceivedShareInfoBean.
        callback.onSuccess(userShareInfoBean);
    }

    public void deliverFailure(BusinessResponse res, UserReceivedShareInfoBean userShareInfoBean, String apiName) {
        // The bean is ignored, and the response is dereferenced for the error code and message.
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
