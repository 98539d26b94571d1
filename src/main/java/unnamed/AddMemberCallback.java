/*
 * Reports the outcome of adding a share member to a SharedModel. Success posts MSG_ADD_MEMBER (5)
 * with no payload. Any error posts MSG_ERROR (6) with the code and message. Both go through the
 * model's result methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.share.IAddMemberCallback;

class AddMemberCallback implements IAddMemberCallback {

    final SharedModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{17980, 17981});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddMemberCallback(SharedModel model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        SharedModel.access$100(model, code, error);
    }

    @Override
    public void onSuccess(Long aLong) {
        // The returned Long is ignored; only the fact of success reaches the handler.
        model.setShareStatus(SharedModel.MSG_ADD_MEMBER);
    }
}
