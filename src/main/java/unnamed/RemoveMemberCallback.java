/*
 * Reports the outcome of removing a share member to a SharedModel. Success posts MSG_REMOVE_MEMBER
 * (4) with a null payload through setShareStatus, and an error posts MSG_ERROR (6) with the code
 * and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;

class RemoveMemberCallback implements IResultCallback {

    final SharedModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{18015, 18016});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RemoveMemberCallback(SharedModel model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        SharedModel.access$100(model, code, error);
    }

    @Override
    public void onSuccess() {
        model.setShareStatus(SharedModel.MSG_REMOVE_MEMBER);
    }
}
