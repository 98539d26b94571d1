// Stand-in for the vendor BLE library's scan consumer (not served): the app only stores it.
package com.tuya.dd.ble.scan;

public interface BeaconConsumer {
}
