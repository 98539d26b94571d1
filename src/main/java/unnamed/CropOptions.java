package unnamed;

import a.does.not.Exists0;

import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;

/**
 * There are no Java setters; the only constructor overwrites every default above.
 */
public class CropOptions {
    /**
     * Width of cropped image
     */
    private int outputX = 0;

    /**
     * Height of cropped image
     */
    private int outputY = 0;

    /**
     * Whether the output image is scaled up
     */
    private boolean scaleUp = true;

    /**
     * Aspect ratio x of crop rect
     */

    private int aspectX = 0;

    /**
     * Aspect ratio y of crop rect
     */

    private int aspectY = 0;


    /**
     * Whether to set result as wallpaper
     */
    private boolean setAsWallpaper = false;

    /**
     * Whether to return a bitmap as a parameter of the result intent
     */
    private boolean returnData = false;

    /**
     * If not null, specifies a uri which the cropped image will be
     * written to
     */
    private Uri extraOutput = null;

    /**
     * The format of the output image
     */
    private String outputFormat = null;

    /**
     * Whether to show when the device is locked
     */
    private boolean showWhenLocked = false;

    /**
     * Spotlight coordinates
     */
    private float spotlightX = 0;
    /**
     * Paired with spotlightX and set together with it in the constructor.
     */
    private float spotlightY = 0;

    static {
        fixHelper.fixfunc(new int[]{6659, 6660, 6661, 6662, 6663, 6664, 6665, 6666, 6667, 6668, 6669});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Parameters map in order: scale to scaleUp, set to setAsWallpaper, retdate to returnData,
     * extra to extraOutput, fmt to outputFormat, locked to showWhenLocked, and x, y to spotlightX
     * and spotlightY.
     */
    public CropOptions(int outputX, int outputY,
                       boolean scale, int aspectX,
                       int aspectY,
                       boolean set, boolean retdate,
                       Uri extra, String fmt,
                       boolean locked,
                       float x, float y) {
        this.outputX = outputX;
        this.outputY = outputY;
        this.scaleUp = scale;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.setAsWallpaper = set;
        this.returnData = retdate;
        this.extraOutput = extra;
        this.outputFormat = fmt;
        this.showWhenLocked = locked;
        this.spotlightX = x;
        this.spotlightY = y;
    }


    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isScaleUp() {
        return scaleUp;
    }

    public boolean isReturnData() {
        return returnData;
    }

    public native Uri g();

    public native String h();

    public native boolean i();

    public native float j();

    public native float k();


}
