/*
 * Records one codeword: its horizontal extent from startX to endX, a bucket, a value, and a row
 * number that can be set after construction through native methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/*
 * Represents a codeword associated with a row and bucket number.
 */
final class Codeword {

    private final int startX;
    private final int endX;
    private final int bucket;
    private final int value;
    /**
     * Starts at -1 until setRowNumber assigns a row. DetectionResult assigns a row only to
     * codewords for which isRowNumberSet reports false.
     */
    private int rowNumber = -1;

    static {
        fixHelper.fixfunc(new int[]{15382, 15383, 15384, 15385, 15386, 15387, 15388, 15389, 15390, 15391, 15392});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Position, bucket and value are final and fixed here. Only the row number can change later.
     */
    Codeword(int startX, int endX, int bucket, int value) {
        this.startX = startX;
        this.endX = endX;
        this.bucket = bucket;
        this.value = value;
    }

    native boolean isRowNumberSet();

    native boolean isValidRowNumber(int rowNumber);

    native void resetRowNumber();

    native void setRowNumber(int rowNumber);

    native int getStartX();

    native int getEndX();

    native int getBucket();

    native int getValue();

    native int getRowNumberValue();

    native int getRowNumber();

    @Override
    public native String toString();
}
