// Stand-in for the vendor SDK's device sharing requests (not served): one request to the cloud
// stand-in per sharing operation the app uses.
package com.tuya.smart.common;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;
import com.tuya.smart.sdk.bean.UserShareInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShareBusiness extends Business {

    /**
     * Shares the devices and groups with the user of the country code and phone or e-mail; the
     * result is the share's id.
     */
    public void addShare(String countryCode, String account, List<String> devIds, List<Long> groupIds, boolean autoSharing, ResultListener<Long> listener) {
        ApiParams params = new ApiParams("share.add", "1.0");
        params.putPostData("countryCode", countryCode);
        params.putPostData("account", account);
        params.putPostData("devIds", JSON.toJSON(devIds));
        params.putPostData("groupIds", JSON.toJSON(groupIds));
        params.putPostData("autoSharing", autoSharing);
        asyncRequest(params, Long.class, listener);
    }

    public void addShareUserForGroup(String countryCode, String account, long groupId, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("share.group.user.add", "1.0");
        params.putPostData("countryCode", countryCode);
        params.putPostData("account", account);
        params.putPostData("groupId", groupId);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * The people the user shares with (owner true) or who share with the user.
     */
    public void queryShareList(boolean owner, ResultListener<ArrayList<PersonBean>> listener) {
        asyncArrayList(new ApiParams(owner ? "share.list" : "share.received.list", "1.0"), PersonBean.class, listener);
    }

    public void getUserShareInfo(long shareId, ResultListener<UserShareInfoBean> listener) {
        asyncRequest(shareParams("share.info", shareId), UserShareInfoBean.class, listener);
    }

    public void getReceivedShareInfo(long shareId, ResultListener<UserReceivedShareInfoBean> listener) {
        asyncRequest(shareParams("share.received.info", shareId), UserReceivedShareInfoBean.class, listener);
    }

    /**
     * Renames the other side of a share the user gives (owner true) or receives.
     */
    public void renameShare(boolean owner, long shareId, String name, ResultListener<Boolean> listener) {
        ApiParams params = shareParams(owner ? "share.rename" : "share.received.rename", shareId);
        params.putPostData("name", name);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * Ends a share the user gives (owner true) or leaves one the user receives.
     */
    public void removeShare(boolean owner, long shareId, ResultListener<Boolean> listener) {
        asyncRequest(shareParams(owner ? "share.remove" : "share.received.remove", shareId), Boolean.class, listener);
    }

    private static ApiParams shareParams(String name, long shareId) {
        ApiParams params = new ApiParams(name, "1.0");
        params.putPostData("shareId", shareId);
        return params;
    }
}
