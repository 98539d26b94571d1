/*
 * Holds the pixel rectangle of one numbered node, together with the ImageView that shows it. The
 * center is worked out once, in the constructor. The bounds have no setters, so the stored center
 * can never go out of date. The selected flag and the image's selected state are changed together
 * through setSelected, which keeps them in step.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;

public class FloatBounds {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int centerX;
    private int centerY;
    private int num;
    private boolean selected;
    private ImageView image;

    static {
        fixHelper.fixfunc(new int[]{11818, 11819, 11820, 11821, 11822, 11823, 11824, 11825, 11826, 11827, 11828, 11829,
                11830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The arguments come in the order left, right, top, bottom, which differs from the order of
     * the fields.
     */
    public FloatBounds(int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        left = leftX;
        right = rightX;
        top = topY;
        bottom = bottomY;
        this.image = image;
        // Integer division truncates: left 10 and right 15 give centerX 12.
        centerX = (leftX + rightX) / 2;
        centerY = (topY + bottomY) / 2;
        this.num = num;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getCenterX() {
        return centerX;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // The node's image shows whether it is part of the drawing.
        this.selected = selected;
        image.setSelected(selected);
    }

    public int getCenterY() {
        return centerY;
    }

    public native void h();

    @Override
    public native String toString();

    public int getNum() {
        return num;
    }

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);
}
