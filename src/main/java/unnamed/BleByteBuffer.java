/*
 * Holds a byte array together with its length, either newly zeroed or taken from the caller; both
 * getters are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleByteBuffer {
    int length;
    byte[] buffer;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3096, 3097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A negative size throws NegativeArraySizeException.
     */
    public BleByteBuffer(int size) {
        super();
        length = size;
        buffer = new byte[size];
    }

    /**
     * Keeps the caller's array itself rather than a copy, so writes through either reference show
     * in both; a null array throws at data.length.
     */
    public BleByteBuffer(byte[] data) {
        length = data.length;
        buffer = data;
    }

    public native int getLength();

    public native byte[] getBuffer();
}
