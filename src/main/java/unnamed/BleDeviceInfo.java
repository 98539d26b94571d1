package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Groups a device's name, mac and key with its scanned BleDeviceBean. All four fields are
 * package-private and stay null until set.
 */
public class BleDeviceInfo {
    String name;
    String mac;
    String key;

    BleDeviceBean device;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2932, 2933, 2934, 2935, 2936, 2937, 2938, 2939});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getName();

    public native void setName(String name);

    public native String getMac();

    public native void setMac(String mac);

    public native BleDeviceBean getDevice();

    public native void setDevice(BleDeviceBean device);

    public native String getKey();

    public native void setKey(String key);
}
