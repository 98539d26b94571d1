/*
 * Turns the reply for DeviceShareModel.queryUserShareList, which asks ShareBusiness.queryShareList
 * with true, into IQueryUserShareListCallback calls. Both listener methods cast the result to
 * ArrayList of PersonBean. Success hands that list to the callback, and failure reports the
 * response's error code and message.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.api.IQueryUserShareListCallback;

import java.util.ArrayList;

class DeviceShareModel$6 implements Business.ResultListener {
    final DeviceShareModel model;
    final IQueryUserShareListCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15086, 15087, 15088, 15089});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceShareModel$6(DeviceShareModel model, IQueryUserShareListCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // This generic cast is unchecked: only the ArrayList type is verified, and a wrong element
        // type surfaces later, when an element is read as a PersonBean.
        deliverFailure(response, (ArrayList<PersonBean>) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        deliverSuccess(response, (ArrayList<PersonBean>) result, apiName);
    }

    public void deliverSuccess(BusinessResponse res, ArrayList<PersonBean> personBeans, String apiName) {
        // The list object the listener received is the one the callback gets, with no copy or
        // filtering.
        callback.onSuccess(personBeans);
    }

    public void deliverFailure(BusinessResponse res, ArrayList<PersonBean> personBeans, String apiName) {
        // Failure needs a non-null response, because the error fields are read from it.
        callback.onError(res.getErrorCode(), res.getErrorMsg());
    }
}
