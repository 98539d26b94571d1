/*
 * Holds one column of codewords with one slot per image row, along with its own BoundingBox made
 * from the box it was created for. Reading and writing the codewords is done in native methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class DetectionResultColumn {

    private final BoundingBox boundingBox;
    private final Codeword[] codewords;

    static {
        fixHelper.fixfunc(new int[]{15605, 15606, 15607, 15608, 15609, 15610, 15611});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * boundingBox must not be null. The stored box is a new object from the copy constructor,
     * while the array size comes from the argument. For minY 10 and maxY 19, the column gets 10
     * slots.
     */
    DetectionResultColumn(BoundingBox boundingBox) {
        this.boundingBox = new BoundingBox(boundingBox);
        // One slot per image row covered by the bounding box
        codewords = new Codeword[boundingBox.getMaxY() - boundingBox.getMinY() + 1];
    }

    final native Codeword getCodewordAt(int imageRow);

    final native void setCodeword(int imageRow, Codeword codeword);

    final native Codeword getCodeword(int imageRow);

    final native BoundingBox getBoundingBox();

    final native Codeword[] getCodewords();

    final native int getCodewordNearby(int imageRow);

    @Override
    public native String toString();

}
