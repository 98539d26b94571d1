/*
 * Member-sharing API that delegates to one TuyaSmartShare built from the Context passed to the
 * constructor. addMember forwards the country code, account and nickname to it. The queries,
 * renames, removal and uid-based add are declared native. onDestroy releases the share object.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.TuyaSmartShare;
import com.tuya.smart.android.user.api.IAddShareCallback;
import com.tuya.smart.sdk.api.share.IAddMemberCallback;
import com.tuya.smart.sdk.api.share.IModifyMemberNameCallback;
import com.tuya.smart.sdk.api.share.IQueryMemberListCallback;
import com.tuya.smart.sdk.api.share.IQueryReceiveMemberListCallback;
import com.tuya.smart.sdk.api.share.IRemoveMemberCallback;
import com.tuya.smart.sdk.api.share.ITuyaMember;

public class TuyaMember implements ITuyaMember {

    private TuyaSmartShare mSyteNoShare;

    static {
        fixHelper.fixfunc(new int[]{15767, 15768, 15769, 15770, 15771, 15772, 15773, 15774});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TuyaMember(Context context) {
        // The Context is handed straight to TuyaSmartShare and is not kept in this class.
        mSyteNoShare = new TuyaSmartShare(context);
    }

    @Override
    public void addMember(String countryCode, String account, String homeId, String nickName, IAddMemberCallback callback) {
        // homeId is accepted but not forwarded; the member is added by country code, account and
        // nickname only.
        mSyteNoShare.addMember(countryCode, account, nickName, callback);
    }

    public native void addUidMember(String uid, String homeId, String nickName, IAddShareCallback callback);

    @Override
    public native void queryMemberList(IQueryMemberListCallback callback);


    @Override
    public native void queryReceiveMemberList(IQueryReceiveMemberListCallback callback);

    /**
     * Member ids are boxed Long values, so a caller can pass null.
     */
    @Override
    public native void modifyMemberName(Long memberId, String name, IModifyMemberNameCallback callback);

    @Override
    public native void modifyReceiveMemberName(Long memberId, String name, IModifyMemberNameCallback callback);

    @Override
    public native void removeMember(Long id, IRemoveMemberCallback callback);

    @Override
    public void onDestroy() {
        // Releases the share object; the field still points to it afterwards.
        mSyteNoShare.onDestroy();
    }
}
