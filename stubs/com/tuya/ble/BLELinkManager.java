// Stand-in for the vendor SDK's BLE link manager (not served): the members the app uses.
package com.tuya.ble;

public class BLELinkManager {

    public native boolean a();

    public native String c();

    public interface OnBLEConfigListener {

        void a(String devId, String name);

        void a(String uuid, String name, String tipsId);

        void a(String uuid, String name, String errorCode, String errorMsg);
    }

    public interface OnBLENotifyListener {

        void a();

        void a(String devId);
    }
}
