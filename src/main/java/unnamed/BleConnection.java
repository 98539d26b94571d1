/*
 * Bundles the state of one Bluetooth link: the remote device, its GATT handle, an int
 * connection-state code and the callback for that link. Every getter, setter and reset is native.
 * The fields are protected, so code in this package and subclasses can also reach them directly.
 */
package unnamed;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.dd.ble.connect.BLEConnectCallback;

/**
 * JELLY_BEAN_MR2 is API level 18, the level at which the BluetoothGatt types used here became
 * available.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleConnection {
    protected BluetoothDevice device;
    protected BluetoothGatt gatt;
    protected int connectState;
    protected BLEConnectCallback callback;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3242, 3243, 3244, 3245, 3246, 3247, 3248, 3249, 3250});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void reset();

    public native void setConnectState(int connectState);

    public native void setDevice(BluetoothDevice device);

    public native void setGatt(BluetoothGatt gatt);

    public native void setCallback(BLEConnectCallback callback);

    public native BluetoothDevice getDevice();

    public native BluetoothGatt getGatt();

    public native BLEConnectCallback getCallback();

    public native int getConnectState();
}
