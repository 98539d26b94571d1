/*
 * Reads bytes as a signed big-endian number: {0xFF, 0xFE} gives -2, and an empty array throws.
 */
package unnamed;

import java.math.BigInteger;

public class BytesUtil {

    static public int bytesToInt(byte[] bytes) {
        return new BigInteger(bytes).intValue();
    }
}
