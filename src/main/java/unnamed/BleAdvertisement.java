/*
 * Turns a raw Bluetooth advertisement into fixed fields, all parsed in the constructor. isBound is
 * the only getter with a Java body; the other getters and toString are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleAdvertisement {
    int category;
    byte[] vendorBytes;
    byte[] deviceIdBytes;
    byte[] keyData;
    int bindFlag = 0;
    int clientId;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3032, 3033, 3034, 3035, 3036, 3037, 3038});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleAdvertisement(byte[] advData) {
        // An array shorter than 10 bytes throws here or at the reads of bytes 5, 6 and 9.
        category = advData[2];

        vendorBytes = new byte[2];
        vendorBytes[0] = advData[5];
        vendorBytes[1] = advData[6];

        // The top bit of byte 9 is the bind flag. The shift keeps the sign, so the mask is needed:
        // 0x85 gives -1 after the shift and 1 after the mask. Byte 9 is also the first client
        // byte.
        bindFlag = (advData[9] >> 7) & 0x01;
        byte[] clientBytes = new byte[2];

        int offset = 9;
        deviceIdBytes = new byte[8];
        keyData = new byte[16];
        // From byte 9 on come two client bytes, eight device-id bytes, then up to sixteen key
        // bytes. Bytes past index 34 are ignored, and an array shorter than 35 bytes leaves the
        // tail of keyData zero.
        for (int i = offset; i < advData.length; ++i) {
            int index = i - offset;

            if (index < 2) {
                clientBytes[index] = advData[i];
            } else if (index < 10) {
                deviceIdBytes[index - 2] = advData[i];
            } else if (index < 26) {
                keyData[index - 10] = advData[i];
            }
        }

        // The client bytes are read as a signed big-endian number: {0x80, 0x01} gives -32767, so a
        // set bind flag makes clientId negative.
        clientId = BytesUtil.bytesToInt(clientBytes);
    }

    public native byte[] getVendorBytes();

    public native byte[] getDeviceIdBytes();

    public native String getDeviceKey();

    public native String getProductKey();

    public boolean isBound() {
        return bindFlag == 1;
    }

    public native int getClientId();

    @Override
    public native String toString();
}
