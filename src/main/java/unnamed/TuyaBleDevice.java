package unnamed;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.tuya.ble.BLELinkManager;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.device.api.IGetDataPointStatCallback;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.enums.DataPointTypeEnum;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.util.Map;

/**
 * BLE-backed ITuyaDevice. API 18 (JELLY_BEAN_MR2) is the level at which Android's BLE GATT API
 * appeared. The annotation only quiets lint and does no version check at runtime, so callers must
 * not construct this class on older releases.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class TuyaBleDevice implements ITuyaDevice {
    private String address;
    private String devId;
    private Context context;
    private IDevListener devListener;
    /** what the cloud keeps of the device: its name, properties and the reports the phone passes on */
    private final TuyaDevice cloudDevice;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2523, 2524, 2525, 2526, 2527, 2528, 2529, 2530, 2531, 2532, 2533, 2534, 2535, 2536,
                2537, 2538});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * address is the device's Bluetooth address. Both listeners below are registered with the
     * shared BLEPresenter under that same address while the constructor runs, before any other
     * method can be called. Each anonymous listener holds an implicit reference to this device.
     */
    public TuyaBleDevice(Context context, String devId, String address) {
        this.address = address;
        this.devId = devId;
        this.context = context;
        // The first registration passes an OnBLENotifyListener. Java picks the overload from the
        // listener type, because the address argument is identical in both calls.
        BLEPresenter.a().a(address, new BLELinkManager.OnBLENotifyListener() {
            static {
                // binds the native methods of this class
                fixHelper.fixfunc(new int[]{15090, 15091});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void a();

            @Override
            public native void a(String devId);
        });
        Log.e("hehe", "TuyaBLEDevice init !~ setLinkManagerListener.. ");

        // The second registration uses the same address with an OnBLEConfigListener. It runs after
        // the notify registration, so by the time the constructor returns both listeners are in
        // place.
        BLEPresenter.a().a(address, new BLELinkManager.OnBLEConfigListener() {
            static {
                // binds the native methods of this class
                fixHelper.fixfunc(new int[]{15053, 15054, 15055});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void a(String devId, String pk);

            @Override
            public native void a(String devId, String pk, String msg);

            @Override
            public native void a(String s, String devId, String devName, String devPk);
        });
        cloudDevice = new TuyaDevice(devId);
    }

    @Override
    public void getDp(String dpIds, IControlCallback resultCallback) {
        cloudDevice.getDp(dpIds, resultCallback);
    }

    @Override
    public void publishDps(String dps, IControlCallback iResultCallback) {
        publishDps(dps, TYDevicePublishModeEnum.AUTO, iResultCallback);
    }

    @Override
    public void publishDps(String dps, TYDevicePublishModeEnum tyDevicePublishModeEnum, IControlCallback iResultCallback) {
        // Over the Bluetooth link whatever the mode: the device has no other way in.
        BLEPresenter.a().publish(devId, dps, iResultCallback);
    }

    @Override
    public void getDeviceProperty(IPropertyCallback<Map> callback) {
        cloudDevice.getDeviceProperty(callback);
    }

    @Override
    public void saveDeviceProperty(String dpCodes, String dpValues, IControlCallback controlCallback) {
        cloudDevice.saveDeviceProperty(dpCodes, dpValues, controlCallback);
    }

    @Override
    public native void getFirmwareUpgradeInfo(IHardwareUpdateInfo iHardwareUpdateInfo);

    @Override
    public native void upgradeFirmware(FirmwareUpgradeEnum firmwareUpgradeEnum);

    @Override
    public native void setHardwareUpgradeListener(IFirmwareUpgradeListener iFirmwareUpgradeListener);

    @Override
    public native void stopHardwareUpgrade();

    @Override
    public native void getDataPointStat(DataPointTypeEnum dataPointTypeEnum, long l, int i, String s, IGetDataPointStatCallback iGetDataPointStatCallback);

    @Override
    public void resetFactory(IControlCallback resultCallback) {
        BLEPresenter.a().unbind(devId, resultCallback);
    }

    @Override
    public void renameDevice(String name, IControlCallback resultCallback) {
        cloudDevice.renameDevice(name, resultCallback);
    }

    @Override
    public void removeDevice(IControlCallback resultCallback) {
        // The cloud forgets the device, then the device its binding.
        cloudDevice.removeDevice(new TuyaBleDevice$3(this, resultCallback));
    }

    @Override
    public void registerDevListener(IDevListener iDevListener) {
        cloudDevice.registerDevListener(iDevListener);
    }

    @Override
    public void unRegisterDevListener() {
        cloudDevice.unRegisterDevListener();
    }

    @Override
    public void onDestroy() {
        cloudDevice.onDestroy();
    }
}
