/*
 * Gathers the columns of codewords found for one barcode, in an array sized from the metadata's
 * column count, together with the bounding box they lie in. Two static helpers spread row numbers
 * between codewords. One assigns a row from a module number. The other copies the row of another
 * codeword with the same value. Column storage, row counting and the remaining row adjustment are
 * native methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class DetectionResult {

    private final BarcodeMetadata barcodeMetadata;
    private final int columnCount;
    /**
     * Not final because setBoundingBox can replace the box after construction.
     */
    private BoundingBox boundingBox;
    private final DetectionResultColumn[] columns;

    static {
        fixHelper.fixfunc(new int[]{15415, 15416, 15417, 15418, 15419, 15420, 15421, 15422, 15423, 15424, 15425, 15426,
                15427, 15428, 15429, 15430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * barcodeMetadata must not be null, because its column count is read at once. The box is
     * stored as given.
     */
    DetectionResult(BarcodeMetadata barcodeMetadata, BoundingBox boundingBox) {
        this.barcodeMetadata = barcodeMetadata;
        columnCount = barcodeMetadata.getColumnCount();
        this.boundingBox = boundingBox;
        // Two extra slots for the left and right row indicator columns
        columns = new DetectionResultColumn[columnCount + 2];
    }

    /**
     * Returns the updated rowNumber argument. A null codeword, or one whose row is already set,
     * leaves it unchanged. Otherwise, a moduleNumber that isValidRowNumber accepts becomes the
     * codeword's row and the result is 0. If it is not accepted, the result is one higher, so 2
     * becomes 3.
     */
    private static int adjustRowNumber(int moduleNumber, int rowNumber, Codeword codeword) {
        if (codeword == null) {
            return rowNumber;
        }
        if (!codeword.isRowNumberSet()) {
            if (codeword.isValidRowNumber(moduleNumber)) {
                codeword.setRowNumber(moduleNumber);
                rowNumber = 0;
            } else {
                ++rowNumber;
            }
        }
        return rowNumber;
    }

    /**
     * Copies the row of otherCodeword only when otherCodeword exists, has its row set and carries
     * the same value, and returns whether it copied. codeword must not be null whenever
     * otherCodeword passes the first two checks, because its value is read then.
     */
    private static boolean adjustRowNumberFrom(Codeword codeword, Codeword otherCodeword) {
        if (otherCodeword == null || !otherCodeword.isRowNumberSet() || otherCodeword.getValue() != codeword.getValue()) {
            return false;
        } else {
            codeword.setRowNumber(otherCodeword.getRowNumber());
            return true;
        }
    }

    private native void adjustRowNumbers(int module, int number, Codeword[] codewords);

    native DetectionResultColumn getColumn(int barcodeColumn);

    native void setColumn(int barcodeColumn, DetectionResultColumn detectionResultColumn);

    private native void setColumnInternal(DetectionResultColumn detectionResultColumn);

    native int getRowCount();

    private native int getMinRowNumber();

    private native int getMaxRowNumber();

    public native void setBoundingBox(BoundingBox boundingBox);

    native int getColumnCountNoIndicator();

    native DetectionResultColumn[] getColumns();

    private native void adjustIncompleteRows();

    private native int getBarcodeColumnCount();

    private native int getBarcodeRowCount();

    native int getImageRowCount();

    native BoundingBox getBoundingBox();

    @Override
    public native String toString();
}
