/*
 * Keeps one process-wide Bluetooth manager. It holds the system Bluetooth handles, a map of
 * per-link BleConnection records, and one GATT callback object. getInstance creates it on first
 * use and the constructor runs the native init. The per-address operations are native: connect,
 * disconnect, close, service discovery, characteristic reads and notification setup. The inner
 * GattCallback receives the system's GATT events, and its findConnection takes a BluetoothGatt and
 * returns a BleConnection.
 */
package unnamed;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.tuya.dd.ble.connect.BLEConnectCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleManager {
    protected static BleManager instance = null;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3350, 3351, 3352, 3353, 3354, 3355, 3356, 3357, 3358, 3359});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Creates the instance lazily. The context given on the first call is the one kept; contexts
     * passed on later calls are ignored.
     */
    public static BleManager getInstance(Context context) {
        if (instance == null) {
            Log.d("huohuo", "BLEManager instance creation");
            instance = new BleManager(context);
        }

        return instance;
    }

    private Context context;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * One BleConnection per String key; the public methods name each link by an address string.
     */
    private Map<String, BleConnection> connections = new HashMap<String, BleConnection>();

    /**
     * Field initializers run before this body, including gattCallback, which is declared at the
     * end of the class, so init already sees the map and the callback. instance is assigned only
     * after this constructor returns, so a getInstance call reached from init would build a second
     * manager.
     */
    protected BleManager(Context context) {
        this.context = context;
        // The boolean that init returns is discarded, so the manager is kept even when init
        // reports false.
        this.init();
    }

    private native boolean init();

    public native void connect(String address, BLEConnectCallback callback);

    private native boolean isConnectable(String address);

    public native void disconnect(String address);

    public native void close(String address);

    public native boolean discoverServices(String address);

    public native List<BluetoothGattService> getServices(String address);

    public native boolean readCharacteristic(String address, BluetoothGattCharacteristic bluetoothGattCharacteristic);

    public native boolean setCharacteristicNotification(String address, BluetoothGattCharacteristic mCharacteristic, boolean isRegist);

    public native boolean isConnected(String address);

    /**
     * Non-static inner class, so each callback holds a reference to its BleManager and can reach
     * its fields, the connection map included.
     */
    class GattCallback extends BluetoothGattCallback {
        static {
            // binds the native methods of this class
            fixHelper.fixfunc(new int[]{3864, 3865, 3866, 3867, 3868, 3869, 3870, 3871, 3872});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Private constructor: the only creation in this class is the gattCallback field, once per
         * manager.
         */
        private GattCallback() {}

        private native BleConnection findConnection(BluetoothGatt gatt);

        @Override
        public native void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

        @Override
        public native void onServicesDiscovered(BluetoothGatt gatt, int status);

        @Override
        public native void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        @Override
        public native void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        @Override
        public native void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        @Override
        public native void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

        @Override
        public native void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

        @Override
        public native void onReliableWriteCompleted(BluetoothGatt gatt, int status);
    }

    /**
     * Created with the manager, before the constructor body and init run.
     */
    private GattCallback gattCallback = new GattCallback();
}
