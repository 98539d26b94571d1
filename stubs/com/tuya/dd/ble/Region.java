// Stand-in for the vendor BLE library's scan region (not served): the app only keys maps by it.
package com.tuya.dd.ble;

public class Region {
}
