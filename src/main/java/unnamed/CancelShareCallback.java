/*
 * Reports the outcome of cancelling a received share to a SharedModel. Success posts
 * MSG_CANCEL_SHARE (3) with a null payload through setShareStatus, and an error posts MSG_ERROR
 * (6) with the code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.IResultCallback;

class CancelShareCallback implements IResultCallback {

    final SharedModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{18525, 18526});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelShareCallback(SharedModel model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        SharedModel.access$100(model, code, error);
    }

    @Override
    public void onSuccess() {
        model.setShareStatus(SharedModel.MSG_CANCEL_SHARE);
    }
}
