/*
 * Formats byte arrays as text; both methods return an empty string for null input or input of the
 * wrong size.
 */
package unnamed;

public class BytesFormatter {
    public static String toHexString(byte[] b) {
        String ret = "";

        if (b == null || b.length == 0) {
            return ret;
        }

        // The capacity is only a starting size, since each byte adds three characters: {0x0A,
        // 0xFF} becomes "0A FF " with a trailing space.
        final StringBuilder sb = new StringBuilder(b.length);

        for (byte aB : b) {
            sb.append(String.format("%02X ", aB));
        }

        return sb.toString();
    }

    public static String getVersionString(byte[] versionData) {
        String ret = "";

        if (versionData == null || versionData.length != 2) {
            return ret;
        }

        // Uses only the second byte, high nibble then low nibble: {0x00, 0x12} gives "1.2". The
        // first byte is ignored.
        ret = String.valueOf((versionData[1] & 0xF0) >> 4) + "." + String.valueOf(versionData[1] & 0x0F);

        return ret;
    }
}
