/*
 * Callback that removeDevice hands to the cloud removal. A cloud error goes straight to the
 * caller. A cloud success starts the Bluetooth unbind through resetFactory, and the nested
 * listener then forwards that unbind's result.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

class TuyaBleDevice$3
implements IControlCallback {
    final TuyaBleDevice device;
    final IControlCallback callback;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{15246, 15247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaBleDevice$3(TuyaBleDevice device, IControlCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // When the cloud removal fails, no unbind is attempted.
        callback.onError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        // The caller's callback is not called on the cloud success itself, only once the unbind
        // reports back through the nested listener.
        device.resetFactory(new TuyaBleDevice$3$1(this));
    }
}
