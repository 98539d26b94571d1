// Stand-in for the vendor SDK's group handle (not served): a group's commands, dismissal and changes
// through the cloud.
package com.tuya.smart.common;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ITuyaGroup;

import java.util.List;

public class GroupHandle implements ITuyaGroup {
    private final Business mBusiness = new Business();
    private long groupId;

    public GroupHandle(long groupId) {
        this.groupId = groupId;
    }

    /**
     * The cloud sends the dps to each online member; their reports update the members.
     */
    @Override
    public void publishDps(String dps, IControlCallback callback) {
        ApiParams params = new ApiParams("group.publish", "1.0");
        params.putPostData("groupId", groupId);
        params.putPostData("dps", dps);
        request(params, callback, false);
    }

    @Override
    public void dismissGroup(IControlCallback callback) {
        ApiParams params = new ApiParams("group.dismiss", "1.0");
        params.putPostData("groupId", groupId);
        request(params, callback, true);
    }

    @Override
    public void renameGroup(String name, IControlCallback callback) {
        ApiParams params = new ApiParams("group.rename", "1.0");
        params.putPostData("groupId", groupId);
        params.putPostData("name", name);
        update(params, callback);
    }

    @Override
    public void updateDeviceList(List<String> devIds, IControlCallback callback) {
        ApiParams params = new ApiParams("group.edit", "1.0");
        params.putPostData("groupId", groupId);
        params.putPostData("devIds", JSON.toJSONString(devIds));
        update(params, callback);
    }

    /**
     * A change the cloud keeps: the cache asks for the list again.
     */
    private void update(ApiParams params, final IControlCallback callback) {
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                TuyaSmartDevice.getInstance().queryGwList();
                callback.onSuccess();
            }
        });
    }

    private void request(ApiParams params, final IControlCallback callback, final boolean dismiss) {
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                if (dismiss) {
                    TuyaSmartDevice.getInstance().removeGroup(groupId);
                }
                callback.onSuccess();
            }
        });
    }

    @Override
    public void onDestroy() {
        mBusiness.onDestroy();
    }
}
