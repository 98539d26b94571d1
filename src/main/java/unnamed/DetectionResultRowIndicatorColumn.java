/*
 * Extends a detection result column with a fixed left or right side and adds native queries for
 * row numbers, row heights, codeword removal and barcode metadata.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.zxing.FormatException;

final class DetectionResultRowIndicatorColumn extends DetectionResultColumn {

    /**
     * Set once in the constructor to record which side this column stands for, and returned by
     * isLeft.
     */
    private final boolean isLeft;

    static {
        fixHelper.fixfunc(new int[]{15538, 15539, 15540, 15541, 15542, 15543, 15544, 15545});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The superclass constructor makes the codeword slots and the box copy, so the same null rule
     * and sizing apply here.
     */
    DetectionResultRowIndicatorColumn(BoundingBox boundingBox, boolean isLeft) {
        super(boundingBox);
        this.isLeft = isLeft;
    }

    private native void adjustIndicatorRowNumbers(Codeword[] codewords, BarcodeMetadata barcodeMetadata);

    native int getRowNumber(BarcodeMetadata metadata);

    native int getRowNumberNearby(BarcodeMetadata metadata);

    native void removeIncorrectCodewords();

    native int[] getRowHeights() throws FormatException;

    native boolean isLeft();

    native BarcodeMetadata getBarcodeMetadata();

    @Override
    public native String toString();
}
