/*
 * Implements the device-sharing API by passing each request to one ShareBusiness and wrapping the
 * caller's callback in a new per-call listener adapter, which turns the reply into onSuccess or
 * onError. For queryShareList, removeShare and renameShare, the methods named for the user's own
 * shares pass true as the first argument, and the Received variants pass false. onDestroy,
 * setShareFuture and most of the device and group share operations are declared native, so their
 * logic runs in native code. The Java methods keep no state between calls beyond the delegate.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.user.api.IAddShareCallback;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.api.IGetUserShareInfoCallback;
import com.tuya.smart.sdk.api.IQueryDevShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryGroupShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryReceivedShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryUserShareListCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDeviceShare;

import java.util.List;

public class DeviceShareModel extends BaseModel implements ITuyaDeviceShare {

    /**
     * One ShareBusiness serves every request made through this model instance.
     */
    private final ShareBusiness delegate = new ShareBusiness();

    // Registers the native method bodies with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{5284, 5285, 5286, 5287, 5288, 5289, 5290, 5291, 5292, 5293, 5294, 5295, 5296, 5297,
                5298, 5299, 5300, 5301, 5302});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Context and handler go directly to BaseModel; the delegate is already created by its field
     * initializer.
     */
    public DeviceShareModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public native void onDestroy();

    @Override
    public void addShare(String userAccount, String countryCode, List<String> timeZoneIds, List<Long> areaIds, boolean isRow, IAddShareCallback callback) {
        // The argument order changes here: this method takes the account before the country code,
        // but ShareBusiness.addShare receives countryCode first, then userAccount. The adapter
        // casts the reply to Long and passes that share id to the callback.
        delegate.addShare(countryCode, userAccount, timeZoneIds, areaIds, isRow, new DeviceShareModel$3(this, callback));
    }

    @Override
    public void queryUserShareList(IQueryUserShareListCallback callback) {
        // The flag is the only difference from queryShareReceivedUserList, which passes false;
        // both replies are cast to an ArrayList of PersonBean.
        delegate.queryShareList(true, new DeviceShareModel$6(this, callback));
    }

    @Override
    public void getUserShareInfo(long shareId, final IGetUserShareInfoCallback callback) {
        // The reply is cast to UserShareInfoBean, while getReceivedShareInfo expects
        // UserReceivedShareInfoBean for the same shareId parameter.
        delegate.getUserShareInfo(shareId, new DeviceShareModel$4(this, callback));
    }

    @Override
    public native void setShareFuture(long shareId, boolean invalid, final IResultCallback callback);

    @Override
    public void queryShareReceivedUserList(final IQueryReceivedShareUserListCallback callback) {
        delegate.queryShareList(false, new DeviceShareModel$7(this, callback));
    }

    @Override
    public void getReceivedShareInfo(long shareId, final IGetReceivedShareInfoCallback callback) {
        delegate.getReceivedShareInfo(shareId, new DeviceShareModel$5(this, callback));
    }

    @Override
    public void removeReceivedUserShare(long shareId, final IResultCallback callback) {
        // removeReceivedUserShare and removeUserShare differ only in the leading flag (false here,
        // true there) and in which adapter wraps the callback; both report success with no value.
        delegate.removeShare(false, shareId, new DeviceShareModel$8(this, callback));
    }

    @Override
    public void renameReceivedShareUsername(long shareId, String shareName, final IResultCallback callback) {
        // Follows the same flag pattern as removal: false here and true in renameShareUsername,
        // with shareName passed through unchanged.
        delegate.renameShare(false, shareId, shareName, new DeviceShareModel$9(this, callback));
    }

    @Override
    public void removeUserShare(long shareId, final IResultCallback callback) {
        delegate.removeShare(true, shareId, new DeviceShareModel$10(this, callback));
    }

    @Override
    public void renameShareUsername(long shareId, String shareName, final IResultCallback callback) {
        delegate.renameShare(true, shareId, shareName, new DeviceShareModel$11(this, callback));
    }

    /**
     * This device operation and the ones after it, apart from addShareUserForGroup, are native, so
     * their requests are built in native code rather than through the Java delegate calls above.
     */
    @Override
    public native void addShareUserForDevs(String devId, String countryCode, List<String> shareAccountList, final IResultCallback callback);

    @Override
    public native void queryDevShareUserList(final String devId, final IQueryDevShareUserListCallback callback);

    @Override
    public native void removeDevShare(String devId, long shareId, IResultCallback callback);

    @Override
    public void addShareUserForGroup(final String countryCode, final String userAccount, final long shareId, final IResultCallback callback) {
        // Unlike addShare, the arguments reach ShareBusiness in the order received: countryCode,
        // userAccount, shareId. The Boolean reply is discarded on success.
        delegate.addShareUserForGroup(countryCode, userAccount, shareId, new DeviceShareModel$14(this, callback));
    }

    @Override
    public native void queryGroupShareUserList(final long shareId, final IQueryGroupShareUserListCallback callback);

    @Override
    public native void removeGroupShare(final long shareId, final long groupId, final IResultCallback callback);

    @Override
    public native void addGroupShare(final long shareId, final long groupId, final IResultCallback callback);

    @Override
    public native void addDevShare(final String devId, final long shareId, final IResultCallback callback);
}
