/*
 * Turns the callbacks of the EZ activator built by DeviceBindModel.createEZActivator into messages
 * on the model's handler. Success and error each clear the model's activating flag first, then
 * send MSG_ACTIVE with the GwDevResp or MSG_ERROR with code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

class DeviceBindFirstListener implements ITuyaSmartActivatorListener {
    final DeviceBindModel model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{17552, 17553, 17554});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceBindFirstListener(DeviceBindModel model) {
        this.model = model;
    }

    @Override
    public void onActiveSuccess(GwDevResp devResp) {
        // With activating false, a later stopActivator skips activator.stop(), because this
        // activator has already finished.
        model.activating = false;
        DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(DeviceBindModel.MSG_ACTIVE, devResp));
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        model.activating = false;
        DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainResultMessage(DeviceBindModel.MSG_ERROR, errorCode, errorMsg));
    }

    @Override
    public void onStep(String step, Object data) {
        // device_find passes its data on as the message result. Any step other than these two is
        // ignored.
        if ("device_find".equals(step)) {
            DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(DeviceBindModel.MSG_FIND, data));
        } else if ("device_bind_success".equals(step)) {
            DeviceBindModel.access$000(model).sendEmptyMessage(DeviceBindModel.MSG_BIND);
        }
    }
}
