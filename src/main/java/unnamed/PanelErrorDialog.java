package unnamed;

import android.app.Activity;

/**
 * Tells the user the device panel can't be opened.
 */
public class PanelErrorDialog {

    public static native PanelErrorDialog getInstance(Activity activity);

    public native void show();
}
