/*
 * Listener adapter for a request whose caller holds an IQueryDevShareUserListCallback. Its result
 * methods are all native, and their typed forms take an ArrayList of DevShareUserBean, so the
 * reply is expected to carry a list of share users.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IQueryDevShareUserListCallback;
import com.tuya.smart.sdk.bean.DevShareUserBean;

import java.util.ArrayList;

class DeviceShareModel$16 implements Business.ResultListener {
    final DeviceShareModel model;
    final IQueryDevShareUserListCallback callback;

    static {
        fixHelper.fixfunc(new int[]{6741, 6742, 6743, 6744});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the model and the list callback exactly as passed.
     */
    DeviceShareModel$16(DeviceShareModel model, IQueryDevShareUserListCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public native void onFailure(BusinessResponse arg0, Object arg1, String arg2);

    @Override
    public native void onSuccess(BusinessResponse arg0, Object arg1, String arg2);

    /**
     * Success and failure take the same list type, so a failure may carry a list value alongside
     * the response.
     */
    public native void deliverSuccess(BusinessResponse res, ArrayList<DevShareUserBean> personBeanList, String errorCode);

    public native void deliverFailure(BusinessResponse res, ArrayList<DevShareUserBean> personBeanList, String errorCode);
}
