// Stand-in for the vendor BLE library's scanned beacon (not served): the members the app uses.
package com.tuya.dd.ble;

public class Beacon {

    public native String getDeviceName();

    public native int getRssi();

    public native String getAddress();

    public native byte[] getRawData();
}
