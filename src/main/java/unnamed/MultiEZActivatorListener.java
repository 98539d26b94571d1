/*
 * Handles callbacks of the multi-device EZ activator built by
 * MultiEZDeviceBindModel.createMultiActivator. Each activated device is looked up by its gateway
 * id and appended to the model's device list, and the whole list so far is sent as MSG_DEVICES. An
 * error ends the search with MSG_ERROR. The binding flag is set on device_find and cleared when a
 * device activates or an error arrives.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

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
    public void onActiveSuccess(GwDevResp devResp) {
        // stopped is set by stopActivator, so devices that activate after the stop are neither
        // listed nor reported.
        if (MultiEZDeviceBindModel.access$3000(model)) {
            return;
        }
        MultiEZDeviceBindModel.access$3500(model, false);
        // The SDK's list holds the device already.
        List<DeviceBean> devices = MultiEZDeviceBindModel.access$3200(model);
        devices.add(TuyaSmartDevice.getInstance().getDev(devResp.getGwId()));
        // A copy is sent, so later additions do not change a list the handler already holds.
        DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(DeviceBindModel.MSG_DEVICES, new ArrayList<>(devices)));
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // The search is over: after its time, or when a device failed.
        MultiEZDeviceBindModel.access$3300(model, false);
        MultiEZDeviceBindModel.access$3500(model, false);
        DeviceBindModel.access$000(model).sendMessage(MessageHelper.obtainResultMessage(DeviceBindModel.MSG_ERROR, errorCode, errorMsg));
    }

    @Override
    public void onStep(String step, Object data) {
        if ("device_find".equals(step)) {
            MultiEZDeviceBindModel.access$3500(model, true);
        }
    }
}
