/*
 * Holds a device's name, MAC address and key, plus the scanned bean it came from. The string
 * accessors are plain field access, and the bean accessors are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleDeviceInfo {
    /**
     * The fields are package-private, so code in this package can set them without going through
     * the setters.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public native BleDeviceBean getDevice();

    public native void setDevice(BleDeviceBean device);

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
