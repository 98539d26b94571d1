/*
 * Splits a byte frame into a one-byte type and a length-prefixed payload; the getters and toString
 * are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleDataFrame {
    int type;
    byte[] payload;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3007, 3008, 3009});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleDataFrame(byte[] data) {
        type = data[0];

        // Byte 1 is an unsigned length, capped by the bytes actually present. With a 5-byte array
        // and byte 1 = 0xFF, the cap is min(255, 3), so 3 bytes are copied. A frame shorter than 2
        // bytes throws.
        int payloadLen = Math.min(data[1] & 0xFF, data.length - 2);
        payload = new byte[payloadLen];
        System.arraycopy(data, 2, payload, 0, payloadLen);
    }

    public native byte[] getPayload();

    public native int getType();

    @Override
    public native String toString();
}
