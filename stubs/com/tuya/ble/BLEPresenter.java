// Stand-in for the vendor SDK's BLE presenter (not served): the members the app uses.
package com.tuya.ble;

import android.app.Activity;

import java.util.List;

import unnamed.BleDeviceBean;
import unnamed.BleDeviceInfo;

public class BLEPresenter {

    public static native BLEPresenter a();

    public static native boolean a(Activity activity, int requestCode);

    public static native boolean a(Activity activity, int requestCode, boolean request);

    public native void a(OnBLEScanListener listener);

    public native void a(BleDeviceBean device, BLELinkManager.OnBLEConfigListener listener);

    public native void a(BLELinkManager.OnBLEConfigListener listener);

    public native void a(String address, BLELinkManager.OnBLEConfigListener listener);

    public native void a(String address, BLELinkManager.OnBLENotifyListener listener);

    public native void a(boolean scan);

    public native boolean a(String devId);

    public native void a(List<BleDeviceInfo> devices);

    public native boolean b();

    public native boolean b(String address);

    public native List<BleDeviceBean> c();

    public native BLELinkManager c(String devId);

    public interface OnBLEScanListener {

        void a();

        void a(List<BleDeviceBean> list);
    }
}
