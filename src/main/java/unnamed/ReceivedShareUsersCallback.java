/*
 * Delivers the received-share user list to a SharedModel. Success posts MSG_RECEIVED_SHARES (2)
 * with the list as payload, and an error posts MSG_ERROR (6) with the code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.api.IQueryReceivedShareUserListCallback;

import java.util.List;

class ReceivedShareUsersCallback implements IQueryReceivedShareUserListCallback {

    final SharedModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{18131, 18132});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ReceivedShareUsersCallback(SharedModel model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        SharedModel.access$100(model, code, error);
    }

    @Override
    public void onSuccess(List<PersonBean> list) {
        SharedModel.access$000(model, SharedModel.MSG_RECEIVED_SHARES, list);
    }
}
