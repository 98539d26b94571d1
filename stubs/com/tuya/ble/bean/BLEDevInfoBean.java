// Stand-in for the vendor SDK's BLE device info bean (not served): the app only passes it on.
package com.tuya.ble.bean;

public class BLEDevInfoBean {
}
