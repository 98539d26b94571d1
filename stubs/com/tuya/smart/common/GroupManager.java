// Stand-in for the vendor SDK's group manager (not served): creates groups in the
// cloud.
package com.tuya.smart.common;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ITuyaGroupManager;

import java.util.List;

public class GroupManager implements ITuyaGroupManager {
    private static GroupManager sInstance;
    private final Business mBusiness = new Business();

    public static synchronized GroupManager getInstance() {
        if (sInstance == null) {
            sInstance = new GroupManager();
        }
        return sInstance;
    }

    /**
     * The new group joins the cache, which asks for the list again.
     */
    @Override
    public void createGroup(String name, List<String> devIds, final IControlCallback callback) {
        ApiParams params = new ApiParams("group.create", "1.0");
        params.putPostData("name", name);
        params.putPostData("devIds", JSON.toJSONString(devIds));
        mBusiness.asyncRequest(params, Long.class, new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse response, Long result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Long result, String apiName) {
                TuyaSmartDevice.getInstance().queryGwList();
                callback.onSuccess();
            }
        });
    }
}
