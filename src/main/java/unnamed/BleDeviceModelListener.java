package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.BLEConfigBean;

/**
 * Network result listener carrying one BleDeviceModel and the BleDeviceBean it concerns. Both are
 * final.
 */
class BleDeviceModelListener implements Business.ResultListener {
    final BleDeviceModel model;
    final BleDeviceBean device;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{21450, 21451, 21452, 21453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BleDeviceModelListener(BleDeviceModel model, BleDeviceBean device) {
        this.model = model;
        this.device = device;
    }

    /**
     * Typed as BLEConfigBean, while the interface methods receive the result as Object.
     */
    public native void a(BusinessResponse response, BLEConfigBean result, String tag);

    public native void b(BusinessResponse response, BLEConfigBean result, String tag);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String tag);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String tag);
}
