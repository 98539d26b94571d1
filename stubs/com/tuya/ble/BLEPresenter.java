// Stand-in for the vendor SDK's BLE presenter (not served; the radio is a device): it keeps the
// scanned devices and the links to bound devices. Its scan hears the Bluetooth devices of the cloud
// stand-in that are near the phone (standin.Nearby); a config links to the device and binds it to
// the user in the cloud by its MAC address; commands and resets go over the link.
package com.tuya.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.dd.ble.Beacon;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.Nearby;
import unnamed.BleDeviceBean;
import unnamed.BleDeviceInfo;

public class BLEPresenter {

    private static final BLEPresenter INSTANCE = new BLEPresenter();
    private final List<OnBLEScanListener> mScanListeners = new ArrayList<>();
    private final List<BleDeviceBean> mScanned = new ArrayList<>();
    private final Map<String, BLELinkManager> mLinks = new HashMap<>();
    /** the listeners of configs still running */
    private final List<BLELinkManager.OnBLEConfigListener> mConfigListeners = new ArrayList<>();

    public static BLEPresenter a() {
        return INSTANCE;
    }

    /**
     * Whether Bluetooth is on; if not, asks the user to switch it on (the answer comes to the
     * activity's onActivityResult with requestCode).
     */
    public static boolean a(Activity activity, int requestCode) {
        return a(activity, requestCode, true);
    }

    public static boolean a(Activity activity, int requestCode, boolean request) {
        if (a().b()) {
            return true;
        }
        if (request && BluetoothAdapter.getDefaultAdapter() != null) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
        }
        return false;
    }

    public void a(OnBLEScanListener listener) {
        mScanListeners.add(listener);
    }

    /**
     * Links to the scanned device and binds it to the user in the cloud; the listener hears the
     * device id and name, or the failure.
     */
    public void a(BleDeviceBean device, final BLELinkManager.OnBLEConfigListener listener) {
        final String address = device.getAddress();
        final String name = device.deviceName;
        mConfigListeners.add(listener);
        // Range comes from Nearby's current list, not from trying a radio connection.
        if (!inRange(address)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mConfigListeners.remove(listener)) {
                        listener.a(address, name, "BLE_CONNECT_FAILED", "The device is out of range.");
                    }
                }
            });
            return;
        }
        // Nothing is exchanged with the device itself; the config is only the cloud bind of the
        // MAC address.
        ApiParams params = new ApiParams("device.bind", "1.0");
        params.putPostData("uuid", address);
        new Business().asyncRequest(params, JSONObject.class, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse response, JSONObject result, String apiName) {
                if (mConfigListeners.remove(listener)) {
                    listener.a(address, name, response.getErrorCode(), response.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse response, JSONObject result, String apiName) {
                mLinks.put(result.getString("devId"), new BLELinkManager(address));
                if (mConfigListeners.remove(listener)) {
                    listener.a(result.getString("devId"), result.getString("name"));
                }
            }
        });
    }

    /**
     * The listener hears no more of the configs it started.
     */
    public void a(BLELinkManager.OnBLEConfigListener listener) {
        mConfigListeners.remove(listener);
    }

    /**
     * A listener of the link to the address: the stand-in's links tell it nothing.
     */
    public void a(String address, BLELinkManager.OnBLEConfigListener listener) {
    }

    /**
     * A listener of the link to the address: the stand-in's links tell it nothing.
     */
    public void a(String address, BLELinkManager.OnBLENotifyListener listener) {
    }

    /**
     * Starts a scan (true): the radio hears the devices near the phone, links to bound devices out
     * of range drop, and the listeners get what it heard. False stops scanning.
     */
    public void a(boolean scan) {
        // False does nothing, since no scan stays running after a true call returns.
        if (scan) {
            mScanned.clear();
            // Unlike a radio scan, results arrive synchronously: every listener hears them on the
            // caller's thread before this method returns.
            for (JSONObject heard : Nearby.hear()) {
                byte[] raw = new byte[31];
                // the advertisement's bind flag
                raw[9] = (byte) (heard.getBooleanValue("bound") ? 0x80 : 0);
                // Every device gets the fixed RSSI -60 rather than a measured signal.
                mScanned.add(new BleDeviceBean(new Beacon(heard.getString("name"), -60, heard.getString("mac"), raw)));
            }
            for (Iterator<BLELinkManager> links = mLinks.values().iterator(); links.hasNext(); ) {
                if (!inRange(links.next().c())) {
                    links.remove();
                }
            }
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

    /**
     * Links again to the user's bound devices (name: device id, mac: address) that are in range.
     */
    public void a(List<BleDeviceInfo> devices) {
        for (BleDeviceInfo device : devices) {
            if (inRange(device.getMac())) {
                mLinks.put(device.getName(), new BLELinkManager(device.getMac()));
            }
        }
    }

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

    /**
     * Sends dps ({dpId: value} as JSON) over the device's link; the device reports them.
     */
    public void publish(String devId, String dps, final IControlCallback callback) {
        final boolean sent = mLinks.containsKey(devId) && Nearby.command(devId, JSON.parseObject(dps));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sent) {
                    callback.onSuccess();
                } else {
                    callback.onError("BLE_NOT_CONNECTED", "The device is not connected.");
                }
            }
        });
    }

    /**
     * The device forgets its binding and the link to it closes.
     */
    public void unbind(String devId, final IControlCallback callback) {
        // Only the local link is dropped: no message reaches the device or the cloud, and the
        // callback always succeeds.
        mLinks.remove(devId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private static boolean inRange(String address) {
        for (JSONObject heard : Nearby.hear()) {
            if (heard.getString("mac").equals(address)) {
                return true;
            }
        }
        return false;
    }

    public interface OnBLEScanListener {

        void a();

        void a(List<BleDeviceBean> list);
    }
}
