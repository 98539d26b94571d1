/*
 * Listener adapter for a caller holding an IQueryGroupShareUserListCallback. All of its result
 * methods are native, and their typed forms take an ArrayList of DevShareUserBean, the same
 * element type used by the device share-user query.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IQueryGroupShareUserListCallback;
import com.tuya.smart.sdk.bean.DevShareUserBean;

import java.util.ArrayList;

class DeviceShareModel$2 implements Business.ResultListener {
    final DeviceShareModel model;
    final IQueryGroupShareUserListCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15326, 15327, 15328, 15329});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Saves the model and the group-list callback without checking either.
     */
    DeviceShareModel$2(DeviceShareModel model, IQueryGroupShareUserListCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public native void onFailure(BusinessResponse arg0, Object arg1, String arg2);

    @Override
    public native void onSuccess(BusinessResponse arg0, Object arg1, String arg2);

    /**
     * Success and failure share one parameter list, a response, a DevShareUserBean list and a
     * String.
     */
    public native void deliverSuccess(BusinessResponse res, ArrayList<DevShareUserBean> devShareUserBeans, String errorCode);

    public native void deliverFailure(BusinessResponse res, ArrayList<DevShareUserBean> devShareUserBeans, String errorCode);
}
