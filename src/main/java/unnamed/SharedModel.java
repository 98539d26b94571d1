/*
 * Runs device-sharing requests and reports each result through the handler given at construction.
 * Each request creates a callback bound to this model. On success the callback posts one of the
 * MSG_ codes, with the user list as payload for the two queries and null otherwise; on any error
 * it posts MSG_ERROR with the code and message. A TuyaMember made in the constructor handles
 * adding members and is torn down in onDestroy.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaDeviceShare;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.api.share.ITuyaMember;
import com.syteno.stencil.model.personalCenter.shared.ISharedModel;

public class SharedModel extends BaseModel implements ISharedModel {
    public static final int MSG_SHARE_USERS = 1;
    public static final int MSG_RECEIVED_SHARES = 2;
    public static final int MSG_CANCEL_SHARE = 3;
    public static final int MSG_REMOVE_MEMBER = 4;
    public static final int MSG_ADD_MEMBER = 5;
    /**
     * Shared by every failed operation, so what alone doesn't tell the receiver which request
     * failed.
     */
    public static final int MSG_ERROR = 6;

    private ITuyaMember tuyaMember;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13466, 13467, 13468, 13469, 13470, 13471, 13472});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedModel(Context context, SafeHandler handler) {
        super(context, handler);
        tuyaMember = new TuyaMember(context);
    }

    /**
     * Bridges that let the callbacks post through the model's handler.
     */
    static void access$000(SharedModel model, int what, Object obj) {
        model.resultSuccess(what, obj);
    }

    static void access$100(SharedModel model, String code, String error) {
        model.resultError(MSG_ERROR, code, error);
    }

    public void queryShareUsers() {
        TuyaDeviceShare.getInstance().queryUserShareList(new ShareUsersCallback(this));
    }

    public void queryReceivedShares() {
        TuyaDeviceShare.getInstance().queryShareReceivedUserList(new ReceivedShareUsersCallback(this));
    }

    public void cancelShare(String shareId) {
        // Long.parseLong throws NumberFormatException for a non-numeric id such as "12a", before
        // the request is sent.
        TuyaDeviceShare.getInstance().removeReceivedUserShare(Long.parseLong(shareId), new CancelShareCallback(this));
    }

    protected void setShareStatus(int operation) {
        resultSuccess(operation, null);
    }

    public void removeMember(String memberId) {
        // Same parsing rule as cancelShare.
        TuyaDeviceShare.getInstance().removeUserShare(Long.parseLong(memberId), new RemoveMemberCallback(this));
    }

    public void addMember(String countryCode, String userName, String nickName, String homeId) {
        // Arguments go to TuyaMember as country code, user name, home id, nick name, which is not
        // this method's parameter order.
        tuyaMember.addMember(countryCode, userName, homeId, nickName, new AddMemberCallback(this));
    }

    @Override
    public void onDestroy() {
        tuyaMember.onDestroy();
    }
}
