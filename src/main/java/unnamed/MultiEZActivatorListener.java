package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

/**
 * Activator callback bound to one final MultiEZDeviceBindModel. It receives step, success and
 * error events.
 */
class MultiEZActivatorListener implements ITuyaSmartActivatorListener {
    final MultiEZDeviceBindModel model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{6315, 6316, 6317});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MultiEZActivatorListener(MultiEZDeviceBindModel model) {
        this.model = model;
    }

    @Override
    public native void onActiveSuccess(GwDevResp devResp);

    @Override
    public native void onError(String errorCode, String errorMsg);

    @Override
    public native void onStep(String step, Object data);
}
