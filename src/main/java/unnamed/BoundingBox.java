/*
 * Holds the image and the four corner points of a detected region of a BitMatrix. The constructor
 * rejects corner sets that cannot define a region. merge joins the left edge of one box with the
 * right edge of another. Field setup and all accessors are native methods, so the Java code here
 * only validates the corners and chooses which ones to pass on.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

final class BoundingBox {

    private BitMatrix image;
    private ResultPoint topLeft;
    private ResultPoint bottomLeft;
    private ResultPoint topRight;
    private ResultPoint bottomRight;
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    static {
        fixHelper.fixfunc(new int[]{15307, 15308, 15309, 15310, 15311, 15312, 15313, 15314, 15315, 15316, 15317});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void setFields(BitMatrix image, ResultPoint topLeft,
                                  ResultPoint bottomLeft, ResultPoint topRight,
                                  ResultPoint bottomRight);

    private native void calculateMinMax();

    /**
     * The check runs before setFields, so a rejected corner set is never stored. Only one full
     * side is needed: with topLeft and bottomLeft present and both right corners null, none of the
     * four conditions holds and the box is built.
     */
    BoundingBox(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft,
                ResultPoint topRight, ResultPoint bottomRight) throws NotFoundException {
        // Both left or both right corners missing, or a top corner without its bottom one
        if (topLeft == null && topRight == null || bottomLeft == null && bottomRight == null
                || topLeft != null && bottomLeft == null || topRight != null && bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        setFields(image, topLeft, bottomLeft, topRight, bottomRight);
    }

    /**
     * Builds a new box from the other box's image and corner references through setFields, without
     * running the corner checks of the other constructor.
     */
    BoundingBox(BoundingBox boundingBox) {
        setFields(boundingBox.image, boundingBox.topLeft, boundingBox.bottomLeft,
                boundingBox.topRight, boundingBox.bottomRight);
    }

    /**
     * If only one box is non-null, that same box is returned, not a copy, and if both are null the
     * result is null. With two boxes, a new box takes the image and left corners of leftBox and
     * the right corners of rightBox. That box goes through the checking constructor, so
     * NotFoundException can follow, for example when leftBox has no topLeft and rightBox has no
     * topRight.
     */
    static BoundingBox merge(BoundingBox leftBox, BoundingBox rightBox) throws NotFoundException {
        if (leftBox != null) {
            if (rightBox == null) {
                rightBox = leftBox;
            } else {
                rightBox = new BoundingBox(leftBox.image, leftBox.topLeft, leftBox.bottomLeft,
                        rightBox.topRight, rightBox.bottomRight);
            }
        }
        return rightBox;
    }

    native int getMinX();

    native BoundingBox addMissingRows(int missingStartRows, int missingEndRows, boolean isLeft) throws NotFoundException;

    native int getMaxX();

    native int getMinY();

    native int getMaxY();

    native ResultPoint getTopLeft();

    native ResultPoint getBottomLeft();

    native ResultPoint getTopRight();

    native ResultPoint getBottomRight();

}
