// Stand-in for the vendor BLE library's GATT callback (not served): the members the app implements.
package com.tuya.dd.ble.connect;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public interface BLEConnectCallback {

    void a(BluetoothGatt gatt, int state);

    void b(BluetoothGatt gatt, int status);

    void c(BluetoothGatt gatt, int status);

    void d(BluetoothGatt gatt, int status);

    void a(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void b(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
}
