/*
 * Adapts a Business.ResultListener reply for a DeviceShareModel caller holding an IResultCallback.
 * All four result methods are declared native, so how a response reaches the callback is
 * implemented in native code rather than in Java.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IResultCallback;

class DeviceShareModel$1 implements Business.ResultListener {
    final DeviceShareModel model;
    final IResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15363, 15364, 15365, 15366});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the owning model and the caller's callback as given; neither is checked for null.
     */
    DeviceShareModel$1(DeviceShareModel model, IResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public native void onFailure(BusinessResponse arg0, Object arg1, String arg2);

    @Override
    public native void onSuccess(BusinessResponse arg0, Object arg1, String arg2);

    /**
     * Both deliver methods take a Boolean result and a String, while the listener methods receive
     * an untyped Object.
     */
    public native void deliverSuccess(BusinessResponse res, Boolean s, String errorCode);

    public native void deliverFailure(BusinessResponse res, Boolean s, String errorCode);
}
