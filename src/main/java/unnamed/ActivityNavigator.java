package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts and finishes activities. anim names the caller's transition; the screens run with the
 * system's transitions.
 */
public class ActivityNavigator {

    public static void startActivity(Activity activity, Intent intent, int anim, boolean finish) {
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int anim, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        if (finish) {
            activity.finish();
        }
    }

    public static void navigateTo(Activity activity, Class<?> cls, int anim, boolean finish) {
        startActivity(activity, new Intent(activity, cls), anim, finish);
    }

    public static native void openPage(Activity activity, String title, String url);

    public static void finishWithTransition(Activity activity, int anim) {
        activity.finish();
    }
}
