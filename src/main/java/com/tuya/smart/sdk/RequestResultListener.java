/*
 * Business listener typed for Object results. It carries the originating SyteNoRequest and the
 * caller's IRequestCallback into its native success and failure handlers.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IRequestCallback;

class RequestResultListener implements Business.ResultListener<Object> {

    final SyteNoRequest request;

    final IRequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{2280, 2281});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields are final, so each instance reports to exactly one callback for its whole
     * lifetime.
     */
    RequestResultListener(SyteNoRequest request, IRequestCallback iRequestCallback) {
        this.request = request;
        this.callback = iRequestCallback;
    }

    @Override
    public native void onSuccess(BusinessResponse businessResponse, Object obj, String str);

    @Override
    public native void onFailure(BusinessResponse businessResponse, Object obj, String str);
}
