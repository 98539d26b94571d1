package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;

/**
 * Listener that holds the model and an IGetReceivedShareInfoCallback. Its handler bodies are
 * native.
 */
class DeviceShareModel$5 implements Business.ResultListener {
    final DeviceShareModel model;
    final IGetReceivedShareInfoCallback callback;

    static {
        // Four ids, one for each native method in this class.
        fixHelper.fixfunc(new int[]{15099, 15100, 15101, 15102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$5(DeviceShareModel this$0, IGetReceivedShareInfoCallback val$callback) {
        this.model = this$0;
        this.callback = val$callback;
    }

    @Override
    public void onFailure(BusinessResponse arg0, Object arg1, String arg2) {
        deliverFailure(arg0, (UserReceivedShareInfoBean) arg1, arg2);
    }

    @Override
    public void onSuccess(BusinessResponse arg0, Object arg1, String arg2) {
        deliverSuccess(arg0, (UserReceivedShareInfoBean) arg1, arg2);
    }

    /**
     * The result is a UserReceivedShareInfoBean, which is a different type from the
     * UserShareInfoBean used for outgoing shares.
     */
    public void deliverSuccess(BusinessResponse res, UserReceivedShareInfoBean userShareInfoBean, String errorCode) {
        callback.onSuccess(userShareInfoBean);
    }

    public void deliverFailure(BusinessResponse res, UserReceivedShareInfoBean userShareInfoBean, String errorCode) {
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
