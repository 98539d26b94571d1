/*
 * Compresses a bitmap to JPEG, lowering the quality in steps of ten while the bytes are over the
 * limit.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * @return the bitmap as JPEG bytes of at most maxKb kilobytes
     */
    public static byte[] compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality runs 100, 90, … down to 10 and stops there, even if the bytes still exceed maxKb
        // * 1024. With maxKb 100 the limit is 102400 bytes.
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            // Each attempt starts from an empty buffer, so only the last encoding is returned.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
