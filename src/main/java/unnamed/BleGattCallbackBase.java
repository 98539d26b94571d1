/*
 * Abstract base for link callbacks that keeps an Android Handler for its subclasses. Its six
 * callbacks are native. Each receives the GATT handle with a state or status code, and two of them
 * also receive the characteristic or descriptor involved.
 */
package unnamed;

import a.does.not.Exists0;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.tuya.dd.ble.connect.BLEConnectCallback;

abstract public class BleGattCallbackBase implements BLEConnectCallback {
    /**
     * Protected so subclasses can post work through it. Whatever Handler the constructor receives,
     * null included, is stored as is.
     */
    protected Handler handler;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3152, 3153, 3154, 3155, 3156, 3157});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleGattCallbackBase(Handler mHandler) {
        handler = mHandler;
    }

    @Override
    public native void a(BluetoothGatt gatt, int state);

    @Override
    public native void b(BluetoothGatt gatt, int status);

    @Override
    public native void c(BluetoothGatt gatt, int status);

    @Override
    public native void d(BluetoothGatt gatt, int status);

    @Override
    public native void a(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    @Override
    public native void b(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
}
