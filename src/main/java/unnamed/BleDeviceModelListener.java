/*
 * Handles the cloud's answer to one BLE config query that BleDeviceModel.queryBleConfig makes for
 * one scanned device. On success the device gets its BLEConfigBean and joins the model's device
 * list, then message 1013 goes to the model's handler. On failure only message 1015 is sent.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.BLEConfigBean;

import unnamed.blescan.BleDeviceModel;

public class BleDeviceModelListener implements Business.ResultListener {
    final BleDeviceModel model;
    final BleDeviceBean device;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{21450, 21451, 21452, 21453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleDeviceModelListener(BleDeviceModel model, BleDeviceBean device) {
        this.model = model;
        this.device = device;
    }

    /**
     * The device stays out of the model's list, so BleDeviceModel.listed will not skip it and a
     * later scan batch queries it again.
     */
    public void handleFailure(BusinessResponse response, BLEConfigBean result, String tag) {
        // A device the cloud knows no product of is not listed.
        BleDeviceModel.access$3200(model).sendEmptyMessage(1015);
    }

    /**
     * The config is set before the device is added, so anyone reading the list when 1013 arrives
     * finds it filled in. Once the device is added, BleDeviceModel.listed skips its address in
     * later scan results.
     */
    public void handleSuccess(BusinessResponse response, BLEConfigBean result, String tag) {
        device.setConfigBean(result);
        BleDeviceModel.access$3000(model).add(device);
        BleDeviceModel.access$3100(model).sendEmptyMessage(1013);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String tag) {
        handleFailure(response, (BLEConfigBean) result, tag);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String tag) {
        handleSuccess(response, (BLEConfigBean) result, tag);
    }
}
