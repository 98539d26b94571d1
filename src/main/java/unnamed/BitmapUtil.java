package unnamed;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * @return the bitmap as JPEG bytes of at most maxKb kilobytes
     */
    public static native byte[] compress(Bitmap bitmap, int maxKb);
}
