/*
 * Turns the reply for DeviceShareModel.queryShareReceivedUserList, which passes false to
 * ShareBusiness.queryShareList, into IQueryReceivedShareUserListCallback calls. The result is cast
 * to the same ArrayList of PersonBean type used for the user's own share list. The list goes to
 * the callback on success, and the response's error code and message go to it on failure.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.api.IQueryReceivedShareUserListCallback;

import java.util.ArrayList;

class DeviceShareModel$7 implements Business.ResultListener {
    final DeviceShareModel model;
    final IQueryReceivedShareUserListCallback callback;

    static {
        fixHelper.fixfunc(new int[]{14770, 14771, 14772, 14773});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$7(DeviceShareModel model, IQueryReceivedShareUserListCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // Unchecked generic cast: a non-ArrayList result throws here, but bad element types are
        // only caught when the elements are used.
        deliverFailure(response, (ArrayList<PersonBean>) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        deliverSuccess(response, (ArrayList<PersonBean>) result, apiName);
    }

    public void deliverSuccess(BusinessResponse res, ArrayList<PersonBean> personBeans, String apiName) {
        // The callback receives the same list instance the listener was given.
        callback.onSuccess(personBeans);
    }

    public void deliverFailure(BusinessResponse res, ArrayList<PersonBean> personBeans, String apiName) {
        // The list is not used here; the error comes from the response, which must be non-null.
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
