// Stand-in for the vendor BLE library's region ranging callback (not served): the app only stores it.
package com.tuya.dd.ble.scan;

public interface RangeNotifier {
}
