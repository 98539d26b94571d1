package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

/**
 * A second activator callback over one final DeviceBindModel. It has the same three events as
 * DeviceBindFirstListener.
 */
class DeviceBindSecondListener implements ITuyaSmartActivatorListener {
    final DeviceBindModel model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12508, 12509, 12510});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceBindSecondListener(DeviceBindModel model) {
        this.model = model;
    }

    @Override
    public native void onActiveSuccess(GwDevResp devResp);

    @Override
    public native void onError(String errorCode, String errorMsg);

    @Override
    public native void onStep(String step, Object data);
}
