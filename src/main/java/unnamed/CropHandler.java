package unnamed;

import a.does.not.Exists0;

import android.graphics.RectF;
import android.os.Build;

import com.ali.fixHelper;

public class CropHandler {

    private RotatedCropRect cropHelper;

    /**
     * Some private variables with default values.
     */
    private boolean locked = false;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float startAngle = 0f;
    private float touchTolerance = 45f;
    private float minDimension = 20f;

    private int selectedHandle = 0;

    static {
        fixHelper.fixfunc(new int[]{6792, 6793, 6794, 6795, 6796, 6797, 6798, 6799, 6800, 6801, 6802, 6803, 6804, 6805,
                6806});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * @param outerRect : The dimension of the output picture.
     * @param innerRect : The crop rectangle as it is displayed to the user.
     * @param angle  : The initial angle of the output picture.
     */
    public CropHandler(RectF outerRect, RectF innerRect, int angle) {
        // % keeps the sign in Java: 450 becomes 90, while -90 stays -90 and -450 becomes -90.
        cropHelper = new RotatedCropRect(angle % 360, outerRect, innerRect);

    }

    /**
     * Handles are bit flags: edges are 1, 2, 4 and 8, and corners join two of them (3 = 1|2, 6 =
     * 2|4, 12 = 4|8, 9 = 8|1). The opposite pairs 5 and 10 are not corners.
     */
    public static boolean isCorner(int handle) {
        return ((handle == 3) || (handle == 6)
                || (handle == 12) || (handle == 9));
    }

    public static boolean isEdge(int handle) {
        return ((handle == 1) || (handle == 2)
                || (handle == 4) || (handle == 8));
    }


    public static boolean isCenter(int handle) {
        return (handle == 16);
    }

    /**
     * 0 counts as a valid handle. Mixed values such as 5 or 17 are rejected.
     */
    public static boolean isHandle(int handle) {
        return ((handle == 0) || isCenter(handle) || isEdge(handle) || isCorner(handle));
    }


    /**
     * Returns null for any value other than 3, 6, 9 or 12. Example: r = (0,0,100,50), corner 12,
     * dx = 10, dy = -5 gives (0,0,110,45), because right and bottom move while left and top stay.
     */
    private static RectF computeCorner(RectF r, int moving_corner, float dx, float dy) {

        RectF newCrop = null;
        if (moving_corner == 12) {
            newCrop = new RectF(r.left, r.top, r.left + r.width() + dx, r.top
                    + r.height() + dy);
        } else if (moving_corner == 9) {
            newCrop = new RectF(r.right - r.width() + dx, r.top, r.right, r.top
                    + r.height() + dy);
        } else if (moving_corner == 3) {
            newCrop = new RectF(r.right - r.width() + dx, r.bottom - r.height()
                    + dy, r.right, r.bottom);
        } else if (moving_corner == 6) {
            newCrop = new RectF(r.left, r.bottom - r.height() + dy, r.left
                    + r.width() + dx, r.bottom);
        }
        return newCrop;
    }

    /**
     * Turns a single moving edge into a corner by adding a neighbouring edge.
     *
     * @param moving_edges : User input.
     * @return Same as input, or the corner for a single edge.
     */
    private static int expandEdges(int moving_edges) {
        // The checks run in order on the updated value, so 1 and 2 both become 3, and 4 and 8 both
        // become 12. Every other value is returned unchanged.
        if (moving_edges == 1)
            moving_edges |= 2;
        if (moving_edges == 2)
            moving_edges |= 1;
        if (moving_edges == 4)
            moving_edges |= 8;
        if (moving_edges == 8)
            moving_edges |= 4;
        return moving_edges;
    }


    private int handleAt(float x, float y) {
        // The handle under a touch: the edges within reach of it, else the centre inside the rectangle.
        RectF inner = cropHelper.getInnerRect();
        float left = Math.abs(x - inner.left);
        float right = Math.abs(x - inner.right);
        float top = Math.abs(y - inner.top);
        float bottom = Math.abs(y - inner.bottom);
        boolean alongX = y > inner.top - touchTolerance && y < inner.bottom + touchTolerance;
        boolean alongY = x > inner.left - touchTolerance && x < inner.right + touchTolerance;
        int handle = 0;
        if (alongX && left <= touchTolerance && left <= right) {
            handle |= 1;
        } else if (alongX && right <= touchTolerance) {
            handle |= 4;
        }
        if (alongY && top <= touchTolerance && top <= bottom) {
            handle |= 2;
        } else if (alongY && bottom <= touchTolerance) {
            handle |= 8;
        }
        if (handle == 0 && inner.contains(x, y)) {
            handle = 16;
        }
        return handle;
    }

    public RectF getInnerRect() {
        return cropHelper.getInnerRect();
    }

    public RectF getOuterRect() {
        return cropHelper.getOuterRect();
    }

    public native void a(RectF newOuter, RectF newInner);

    public native void e();

    public native void f();

    public boolean selectHandle(int moving_edges) {
        if (!isHandle(moving_edges)) {
            return false;
        }
        // With a fixed aspect an edge alone can't move: it moves as a corner.
        selectedHandle = locked ? expandEdges(moving_edges) : moving_edges;
        return true;
    }

    public native void b(float f);

    public native void a(float maxDimension);

    public native void a(RectF newRect);

    public boolean fixAspectRatio(float x, float y) {
        // Fixes the aspect to x:y: the largest such rectangle inside the current one, at its centre.
        if (x <= 0 || y <= 0) {
            return false;
        }
        scaleX = x;
        scaleY = y;
        locked = true;
        RectF inner = cropHelper.getInnerRect();
        float scale = Math.min(inner.width() / x, inner.height() / y);
        cropHelper.setInnerRect(new RectF(inner.centerX() - x * scale / 2, inner.centerY() - y * scale / 2,
                inner.centerX() + x * scale / 2, inner.centerY() + y * scale / 2));
        return true;
    }

    public boolean selectHandleAt(float x, float y) {
        return selectHandle(handleAt(x, y));
    }

    public boolean moveSelectedHandle(float x, float y) {
        // Moves the selected handle by x, y: the centre moves the rectangle, edges and corners resize it.
        if (selectedHandle == 0) {
            return false;
        }
        if (isCenter(selectedHandle)) {
            cropHelper.move(x, y);
            return true;
        }
        RectF r = cropHelper.getInnerRect();
        if ((selectedHandle & 1) != 0) {
            r.left = Math.min(r.left + x, r.right - minDimension);
        }
        if ((selectedHandle & 4) != 0) {
            r.right = Math.max(r.right + x, r.left + minDimension);
        }
        if ((selectedHandle & 2) != 0) {
            r.top = Math.min(r.top + y, r.bottom - minDimension);
        }
        if ((selectedHandle & 8) != 0) {
            r.bottom = Math.max(r.bottom + y, r.top + minDimension);
        }
        if (locked) {
            // The height follows the width; the corner opposite the moving one stays.
            float height = r.width() * scaleY / scaleX;
            if ((selectedHandle & 2) != 0) {
                r.top = r.bottom - height;
            } else {
                r.bottom = r.top + height;
            }
        }
        cropHelper.resize(r);
        return true;
    }

    public native boolean d();

    public native int c();
}
