// Stand-in for the vendor SDK's group handle (not served): a group's commands and dismissal through
// the cloud.
package com.tuya.smart.common;

import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ITuyaGroup;

public class y implements ITuyaGroup {
    private final Business mBusiness = new Business();
    private long groupId;

    public y(long groupId) {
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
