/*
 * Forwards the outcome of the Bluetooth unbind, which starts only after the cloud removal
 * succeeds, to the callback the removeDevice caller supplied, reached through the enclosing
 * listener.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class TuyaBleDevice$3$1
implements IControlCallback {
    final TuyaBleDevice$3 parent;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{13129, 13130});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaBleDevice$3$1(TuyaBleDevice$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // A failed unbind reaches the caller as an error even though the cloud has already
        // forgotten the device.
        parent.callback.onError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        // Success is reported only here, after both the cloud removal and the unbind have
        // finished.
        parent.callback.onSuccess();
    }

}
