// Stand-in for the vendor SDK's EZ bind model (not served): asks the cloud which devices took the
// config with a token.
package com.tuya.smart.common;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.model.IECBindModel;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

public class ECBindModel extends BaseModel implements IECBindModel {
    public static final int MSG_DEVICES = 4101;
    public static final int MSG_DEVICES_ERROR = 4102;

    private final Business mBusiness = new Business();

    public ECBindModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void queryDevices(String token) {
        ApiParams params = new ApiParams("device.activator.list", "1.0");
        params.putPostData("token", token);
        mBusiness.asyncArrayList(params, GwDevResp.class, new Business.ResultListener<ArrayList<GwDevResp>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<GwDevResp> result, String apiName) {
                resultError(MSG_DEVICES_ERROR, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<GwDevResp> result, String apiName) {
                resultSuccess(MSG_DEVICES, result);
            }
        });
    }

    @Override
    public void onDestroy() {
        mBusiness.onDestroy();
    }
}
