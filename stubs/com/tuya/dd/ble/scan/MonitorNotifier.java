// Stand-in for the vendor BLE library's region monitor callback (not served): the app only stores it.
package com.tuya.dd.ble.scan;

public interface MonitorNotifier {
}
