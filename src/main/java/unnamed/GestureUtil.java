package unnamed;

import android.app.Activity;

public class GestureUtil {

    public static native void startGestureSetup(Activity activity);
}
