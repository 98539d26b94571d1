/*
 * Returns a rectangle's four corners as eight floats, clockwise on screen from top-left: top-left,
 * top-right, bottom-right, bottom-left.
 */
package unnamed;

import android.graphics.RectF;

public class CropGeometry {

    /**
     * @return the rectangle's corners as x,y pairs
     */
    public static float[] getCorners(RectF rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }
}
