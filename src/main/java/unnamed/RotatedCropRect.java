package unnamed;

import a.does.not.Exists0;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds a crop rectangle rotated inside an outer image box. Both rectangles are kept as private
 * copies.
 */
public class RotatedCropRect {

    /**
     * The angle of the inner crop rectangle.
     */
    private float rotation;

    /**
     * The outer box of the image.
     */
    private RectF outerRect;

    /**
     * The crop rectangle.
     */
    private RectF innerRect;

    /**
     * The four corner-points of the inner rectangle.
     */
    private float[] innerPoints;

    static {
        fixHelper.fixfunc(new int[]{6583, 6584, 6585, 6586, 6587, 6588, 6589, 6590, 6591, 6592, 6593, 6594, 6595});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * @param rotation
     *            : The angle of the inner crop rectangle.
     * @param outerRect
     *            : Rectangle defining the outer box of the image.
     * @param innerRect
     *            : The desired crop rectangle.
     */
    public RotatedCropRect(float rotation, RectF outerRect, RectF innerRect) {
        this.rotation = rotation;
        // Copied, so later changes the caller makes to the passed rectangles do not affect this
        // object.
        this.outerRect = new RectF(outerRect);
        this.innerRect = new RectF(innerRect);
        // Corners come from the copy, so they match the stored innerRect rather than the caller's
        // object.
        innerPoints = CropGeometry.getCorners(this.innerRect);
        updateInnerPoints();
        if (!isInside())
            fitInside();

    }

    private void updateInnerPoints() {
        // The inner corners as they lie in the outer box.
        innerPoints = CropGeometry.getCorners(innerRect);
        getRotateMatrix().mapPoints(innerPoints);
    }

    private Matrix getRotateMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, outerRect.centerX(), outerRect.centerY());
        return matrix;
    }

    private Matrix getUnrotateMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRotate(-rotation, outerRect.centerX(), outerRect.centerY());
        return matrix;
    }

    /**
     * The box around the inner corners.
     */
    private RectF bounds() {
        RectF bounds = new RectF(innerPoints[0], innerPoints[1], innerPoints[0], innerPoints[1]);
        for (int i = 2; i < innerPoints.length; i += 2) {
            bounds.union(innerPoints[i], innerPoints[i + 1]);
        }
        return bounds;
    }

    public RectF getInnerRect() {
        return new RectF(innerRect);
    }

    public RectF getOuterRect() {
        return new RectF(outerRect);
    }

    public native void a(RectF r);

    public void move(float dx, float dy) {
        // Moves the inner rectangle by a distance in the outer box, as far as it stays inside.
        float[] shift = {dx, dy};
        getUnrotateMatrix().mapVectors(shift);
        innerRect.offset(shift[0], shift[1]);
        updateInnerPoints();
        if (!isInside())
            fitInside();
    }

    public void resize(RectF r) {
        // Resizes the inner rectangle only to a size that fits.
        RectF old = new RectF(innerRect);
        innerRect.set(r);
        updateInnerPoints();
        if (!isInside()) {
            innerRect.set(old);
            updateInnerPoints();
        }
    }

    public native void a(float rotation, RectF outer, RectF crop);

    public native void c(RectF outer);

    private boolean isInside() {
        for (int i = 0; i < innerPoints.length; i += 2) {
            if (innerPoints[i] < outerRect.left || innerPoints[i] > outerRect.right
                    || innerPoints[i + 1] < outerRect.top || innerPoints[i + 1] > outerRect.bottom)
                return false;
        }
        return true;
    }

    private void fitInside() {
        // Shrinks the inner rectangle about its centre until it fits, then moves it inside.
        RectF bounds = bounds();
        float scale = Math.min(outerRect.width() / bounds.width(), outerRect.height() / bounds.height());
        if (scale < 1) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale, innerRect.centerX(), innerRect.centerY());
            matrix.mapRect(innerRect);
            updateInnerPoints();
            bounds = bounds();
        }
        float[] shift = {Math.max(0, outerRect.left - bounds.left) + Math.min(0, outerRect.right - bounds.right),
                Math.max(0, outerRect.top - bounds.top) + Math.min(0, outerRect.bottom - bounds.bottom)};
        getUnrotateMatrix().mapVectors(shift);
        innerRect.offset(shift[0], shift[1]);
        updateInnerPoints();
    }

    public void setInnerRect(RectF innerRect) {
        this.innerRect.set(innerRect);
        updateInnerPoints();
        if (!isInside())
            fitInside();
    }
}
