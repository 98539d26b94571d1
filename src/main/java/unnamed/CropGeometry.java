package unnamed;

import android.graphics.RectF;

public class CropGeometry {

    /**
     * @return the rectangle's corners as x,y pairs
     */
    public static native float[] getCorners(RectF rect);
}
