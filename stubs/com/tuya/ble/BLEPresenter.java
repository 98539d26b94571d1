// Stand-in for the vendor SDK's BLE presenter (not served; the radio is a device): it keeps the
// scanned devices and the links to bound devices. The stand-in radio hears no device by itself.
package com.tuya.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BleDeviceBean;
import unnamed.BleDeviceInfo;

public class BLEPresenter {

    private static final BLEPresenter INSTANCE = new BLEPresenter();
    private final List<OnBLEScanListener> mScanListeners = new ArrayList<>();
    private final List<BleDeviceBean> mScanned = new ArrayList<>();
    private final Map<String, BLELinkManager> mLinks = new HashMap<>();

    public static BLEPresenter a() {
        return INSTANCE;
    }

    public static native boolean a(Activity activity, int requestCode);

    public static native boolean a(Activity activity, int requestCode, boolean request);

    public void a(OnBLEScanListener listener) {
        mScanListeners.add(listener);
    }

    public native void a(BleDeviceBean device, BLELinkManager.OnBLEConfigListener listener);

    public native void a(BLELinkManager.OnBLEConfigListener listener);

    public native void a(String address, BLELinkManager.OnBLEConfigListener listener);

    public native void a(String address, BLELinkManager.OnBLENotifyListener listener);

    /**
     * Starts a scan; the listeners get what the radio heard.
     */
    public void a(boolean scan) {
        if (scan) {
            for (OnBLEScanListener listener : new ArrayList<>(mScanListeners)) {
                listener.a(new ArrayList<>(mScanned));
            }
        }
    }

    /**
     * Whether the device is linked.
     */
    public boolean a(String devId) {
        return mLinks.containsKey(devId);
    }

    public native void a(List<BleDeviceInfo> devices);

    /**
     * Whether Bluetooth is on.
     */
    public boolean b() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Whether a link to the address exists.
     */
    public boolean b(String address) {
        for (BLELinkManager link : mLinks.values()) {
            if (address.equals(link.c())) {
                return true;
            }
        }
        return false;
    }

    public List<BleDeviceBean> c() {
        return new ArrayList<>(mScanned);
    }

    public BLELinkManager c(String devId) {
        return mLinks.get(devId);
    }

    public interface OnBLEScanListener {

        void a();

        void a(List<BleDeviceBean> list);
    }
}
