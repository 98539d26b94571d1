package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetUserShareInfoCallback;
import com.tuya.smart.sdk.bean.UserShareInfoBean;

/**
 * Listener that holds the model and an IGetUserShareInfoCallback. Its handler bodies are native.
 */
class DeviceShareModel$4 implements Business.ResultListener {
    final DeviceShareModel model;
    final IGetUserShareInfoCallback callback;

    static {
        // Four ids, one for each native method in this class.
        fixHelper.fixfunc(new int[]{15115, 15116, 15117, 15118});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$4(DeviceShareModel this$0, IGetUserShareInfoCallback val$callback) {
        this.model = this$0;
        this.callback = val$callback;
    }

    @Override
    public void onFailure(BusinessResponse arg0, Object arg1, String arg2) {
        deliverFailure(arg0, (UserShareInfoBean) arg1, arg2);
    }

    @Override
    public void onSuccess(BusinessResponse arg0, Object arg1, String arg2) {
        deliverSuccess(arg0, (UserShareInfoBean) arg1, arg2);
    }

    /**
     * The result is a single UserShareInfoBean, and failure takes the same bean type.
     */
    public void deliverSuccess(BusinessResponse res, UserShareInfoBean userShareInfoBean, String errorCode) {
        callback.onSuccess(userShareInfoBean);
    }

    public void deliverFailure(BusinessResponse res, UserShareInfoBean userShareInfoBean, String errorCode) {
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
