package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * Listener that holds the model and one IResultCallback. Its handler bodies are native.
 */
class DeviceShareModel$10 implements Business.ResultListener {
    final DeviceShareModel model;
    final IResultCallback callback;

    static {
        // Four ids, one for each native method in this class.
        fixHelper.fixfunc(new int[]{6631, 6632, 6633, 6634});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$10(DeviceShareModel this$0, IResultCallback val$callback) {
        this.model = this$0;
        this.callback = val$callback;
    }

    @Override
    public void onFailure(BusinessResponse arg0, Object arg1, String arg2) {
        deliverFailure(arg0, (Boolean) arg1, arg2);
    }

    @Override
    public void onSuccess(BusinessResponse arg0, Object arg1, String arg2) {
        deliverSuccess(arg0, (Boolean) arg1, arg2);
    }

    /**
     * Success and failure both take a Boolean result and an error code.
     */
    public void deliverSuccess(BusinessResponse res, Boolean s, String errorCode) {
        callback.onSuccess();
    }

    public void deliverFailure(BusinessResponse res, Boolean s, String errorCode) {
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
