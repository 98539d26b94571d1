// Stand-in for the vendor SDK's member sharing entry (not served): adds a member through the cloud
// stand-in, as a share that carries no devices yet.
package com.tuya.smart.android.user;

import android.content.Context;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.share.IAddMemberCallback;

public class TuyaSmartShare {
    private Context context;
    private final Business mBusiness = new Business();

    public TuyaSmartShare(Context context) {
        this.context = context;
    }

    /**
     * The user of the country code and phone or e-mail becomes a member under the nickname; the
     * result is the member's (share's) id.
     */
    public void addMember(String countryCode, String account, String nickName, final IAddMemberCallback callback) {
        ApiParams params = new ApiParams("share.add", "1.0");
        params.putPostData("countryCode", countryCode);
        params.putPostData("account", account);
        params.putPostData("name", nickName);
        mBusiness.asyncRequest(params, Long.class, new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse response, Long result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Long result, String apiName) {
                callback.onSuccess(result);
            }
        });
    }

    public void onDestroy() {
        mBusiness.onDestroy();
    }
}
