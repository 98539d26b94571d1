// Stand-in for the vendor BLE library's scanned beacon (not served): what the radio heard of a device.
package com.tuya.dd.ble;

public class Beacon {
    private final String deviceName;
    private final int rssi;
    private final String address;
    private final byte[] rawData;

    public Beacon(String deviceName, int rssi, String address, byte[] rawData) {
        this.deviceName = deviceName;
        this.rssi = rssi;
        this.address = address;
        this.rawData = rawData;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getRssi() {
        return rssi;
    }

    public String getAddress() {
        return address;
    }

    public byte[] getRawData() {
        return rawData;
    }
}
