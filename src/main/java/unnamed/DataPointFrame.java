/*
 * Parses one data point from a byte array at a given start index; all accessors, value parsing and
 * toString are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.SchemaBean;

public class DataPointFrame {
    int dpId;
    int dpType;
    int dataLen;
    byte[] dpData;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2802, 2803, 2804, 2805, 2806, 2807, 2808, 2809, 2810, 2811});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The layout from startIndex is an id byte, a type byte, an unsigned length byte, then the
     * data. The id and type bytes are sign-extended, so 0x81 becomes -127. Fewer than three bytes
     * from startIndex throws.
     */
    public DataPointFrame(byte[] data, int startIndex) {
        int offset = startIndex;

        setDpId(data[offset++]);
        setDpType(data[offset++]);
        int len = data[offset++] & 0xFF;
        // The length is capped by the bytes left. With a 10-byte array, startIndex 2 and a length
        // byte of 0x20, offset is 5, so min(32, 5) copies 5 bytes.
        setDataLen(Math.min(len, data.length - offset));
        // The array size comes back through the native getDataLen, so it must return the value
        // setDataLen just stored.
        dpData = new byte[getDataLen()];

        System.arraycopy(data, offset, dpData, 0, getDataLen());
    }

    public native int getDpId();

    public native void setDpId(int dpId);

    public native int getDpType();

    public native void setDpType(int dpType);

    public native int getDpDataSize();

    public native Object getValue();

    public native Object parseValue(SchemaBean schemaBean);

    public native int getDataLen();

    public native void setDataLen(int dataLen);

    @Override
    public native String toString();
}
