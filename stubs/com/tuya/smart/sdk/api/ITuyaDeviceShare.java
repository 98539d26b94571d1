// Stand-in for the vendor SDK's device sharing API (not served): the members the app implements.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.IAddShareCallback;

import java.util.List;

public interface ITuyaDeviceShare {

    void addShare(String userAccount, String countryCode, List<String> devIds, List<Long> groupIds, boolean autoShare, IAddShareCallback callback);

    void queryUserShareList(IQueryUserShareListCallback callback);

    void getUserShareInfo(long shareId, IGetUserShareInfoCallback callback);

    void setShareFuture(long shareId, boolean autoShare, IResultCallback callback);

    void queryShareReceivedUserList(IQueryReceivedShareUserListCallback callback);

    void getReceivedShareInfo(long shareId, IGetReceivedShareInfoCallback callback);

    void removeReceivedUserShare(long shareId, IResultCallback callback);

    void renameReceivedShareUsername(long shareId, String name, IResultCallback callback);

    void removeUserShare(long shareId, IResultCallback callback);

    void renameShareUsername(long shareId, String name, IResultCallback callback);

    void addShareUserForDevs(String devId, String countryCode, List<String> accounts, IResultCallback callback);

    void queryDevShareUserList(String devId, IQueryDevShareUserListCallback callback);

    void removeDevShare(String devId, long shareId, IResultCallback callback);

    void addShareUserForGroup(String countryCode, String userAccount, long groupId, IResultCallback callback);

    void queryGroupShareUserList(long groupId, IQueryGroupShareUserListCallback callback);

    void removeGroupShare(long shareId, long groupId, IResultCallback callback);

    void addGroupShare(long shareId, long groupId, IResultCallback callback);

    void addDevShare(String devId, long shareId, IResultCallback callback);
}
