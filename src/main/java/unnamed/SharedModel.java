package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.api.share.ITuyaMember;
import com.syteno.stencil.model.personalCenter.shared.ISharedModel;

/**
 * Sharing model. It holds a single ITuyaMember for its whole lifetime.
 */
public class SharedModel extends BaseModel implements ISharedModel {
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
        // Created once per model from the same context that BaseModel receives. The constructor is
        // the only shown place that assigns it.
        tuyaMember = new TuyaMember(context);
    }

    public native void queryShareUsers();

    public native void queryReceivedShares();

    public native void cancelShare(String shareId);

    protected native void setShareStatus(int operation);

    public native void removeMember(String memberId);

    public native void addMember(String countryCode, String userName, String nickName, String memo);

    @Override
    public native void onDestroy();
}
