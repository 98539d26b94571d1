/*
 * Delivers the list of users this account shares with to a SharedModel. Success posts
 * MSG_SHARE_USERS (1) with the list as payload, and an error posts MSG_ERROR (6) with the code and
 * message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.api.IQueryUserShareListCallback;

import java.util.List;

class ShareUsersCallback implements IQueryUserShareListCallback {

    final SharedModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{18081, 18082});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareUsersCallback(SharedModel model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        SharedModel.access$100(model, code, error);
    }

    @Override
    public void onSuccess(List<PersonBean> list) {
        SharedModel.access$000(model, SharedModel.MSG_SHARE_USERS, list);
    }
}
