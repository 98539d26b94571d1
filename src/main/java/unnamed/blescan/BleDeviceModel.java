/*
 * Collects BLE devices that are ready to be added, keeping each one only after the cloud returns
 * its config. Each list passed to scanListener.a(List) triggers a config query for every valid
 * device whose address is not yet listed. BleDeviceModelListener then appends the device and sends
 * 1013, or sends 1015 on failure. addDevice removes a device once it has been added, and
 * getDeviceList hands out a copy.
 */
package unnamed.blescan;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.addDevice.IBLEModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleDeviceBean;
import unnamed.BleDeviceModelListener;
import unnamed.CallbackHolder;

public class BleDeviceModel extends BaseModel implements IBLEModel {
    private BLEPresenter.OnBLEScanListener scanListener = new BLEPresenter.OnBLEScanListener() {
        static {
            // Binds the native method bodies of this class.
            fixHelper.fixfunc(new int[]{21423, 21424});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void a();

        @Override
        public void a(List<BleDeviceBean> list) {
            // Each new device that waits to be bound is listed once the cloud knows its product.
            for (BleDeviceBean device : list) {
                // Only devices whose config query has succeeded are in devices, so a device whose
                // query is still pending or has failed is queried again when it appears in a later
                // list.
                if (device.isValid() && !listed(device)) {
                    queryBleConfig(device);
                }
            }
        }
    };
    private CallbackHolder scanHelper = new CallbackHolder();
    private List<BleDeviceBean> devices = new ArrayList<>();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12512, 12513, 12514, 12515, 12516});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static List access$3000(BleDeviceModel model) {
        return model.devices;
    }

    public static SafeHandler access$3100(BleDeviceModel model) {
        return model.mHandler;
    }

    public static SafeHandler access$3200(BleDeviceModel model) {
        return model.mHandler;
    }

    public BleDeviceModel(Context context, SafeHandler handler) {
        super(context, handler);
        // scanListener is set in its field initializer, which runs before this body, so it already
        // exists when it is handed to BLEPresenter here.
        BLEPresenter.a().a(scanListener);
    }

    @Override
    public void startScan() {
        BLEPresenter.a().a(true);
    }

    @Override
    public void addDevice(BleDeviceBean device) {
        // The device is bound now: it leaves the devices to add.
        devices.remove(device);
    }

    @Override
    public List<BleDeviceBean> getDeviceList() {
        // A copy, so changes made by callers do not reach the model's list.
        return new ArrayList<>(devices);
    }

    public void queryBleConfig(BleDeviceBean device) {
        scanHelper.getBleConfig(device.getAddress(), new BleDeviceModelListener(this, device));
    }

    private boolean listed(BleDeviceBean device) {
        for (BleDeviceBean listed : devices) {
            // Devices are matched by address, not by object identity, so a new bean for an address
            // already listed counts as listed.
            if (listed.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public native void onDestroy();
}
