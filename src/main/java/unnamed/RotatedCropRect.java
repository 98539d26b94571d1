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
        e();
        if (!c())
            d();

    }

    private native void e();

    private native Matrix f();

    private native Matrix g();

    public native RectF a();

    public native RectF b();

    public native void a(RectF r);

    public native void a(float dx, float dy);

    public native void b(RectF r);

    public native void a(float rotation, RectF outer, RectF crop);

    public native void c(RectF outer);

    private native boolean c();

    private native void d();

    public native void d(RectF innerRect);
}
