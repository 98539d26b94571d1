/*
 * Binds a device found by UUID to the current home through CommonDeviceBusiness.
 * DeviceScanListener then posts the outcome, 103 or 104, on the handler given to BaseModel.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.addDevice.IDeviceScanModel;

public class DeviceScanModel extends BaseModel implements IDeviceScanModel {
    private CommonDeviceBusiness deviceHelper = new CommonDeviceBusiness();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12601, 12602});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This accessor and access$3100 return the same handler. The listener uses this one for
     * success and the other for failure.
     */
    static SafeHandler access$3000(DeviceScanModel model) {
        return model.mHandler;
    }

    static SafeHandler access$3100(DeviceScanModel model) {
        return model.mHandler;
    }

    public DeviceScanModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void bindDevice(String uuid, String timeZone) {
        // The device is found by the typed or scanned UUID alone.
        deviceHelper.addDeviceToHome(uuid, uuid, HomeUtil.getCurrentHomeId(), new DeviceScanListener(this));
    }

    @Override
    public native void onDestroy();
}
