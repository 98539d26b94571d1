package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts and finishes activities with the app's transition animations.
 */
public class ActivityNavigator {

    public static native void startActivity(Activity activity, Intent intent, int anim, boolean finish);

    public static native void startActivityForResult(Activity activity, Intent intent, int requestCode, int anim, boolean finish);

    public static native void start(Activity activity, Intent intent, int anim, boolean finish);

    public static native void startIntent(Activity activity, Intent intent, int anim, boolean finish);

    public static native void navigateTo(Activity activity, Class<?> cls, int anim, boolean finish);

    public static native void openPage(Activity activity, String title, String url);

    public static native void finishWithTransition(Activity activity, int anim);
}
