/*
 * Turns the callbacks of the AP activator built by DeviceBindModel.createAPActivator into handler
 * messages, the same way DeviceBindFirstListener does. Success and error clear the model's
 * activating flag before sending MSG_ACTIVE with the GwDevResp or MSG_ERROR with code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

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
    public void onActiveSuccess(GwDevResp devResp) {
        model.activating = false;
        DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(DeviceBindModel.MSG_ACTIVE, devResp));
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // Clearing the flag first keeps a later stopActivator from stopping an activator that has
        // already ended.
        model.activating = false;
        DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainResultMessage(DeviceBindModel.MSG_ERROR, errorCode, errorMsg));
    }

    @Override
    public void onStep(String step, Object data) {
        // Only device_find, whose data becomes the message result, and device_bind_success produce
        // messages; every other step is dropped.
        if ("device_find".equals(step)) {
            DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(DeviceBindModel.MSG_FIND, data));
        } else if ("device_bind_success".equals(step)) {
            DeviceBindModel.access$000(model).sendEmptyMessage(DeviceBindModel.MSG_BIND);
        }
    }
}
