/*
 * Thin wrappers over Activity.startActivity and finish. When finish is set, the caller closes
 * right after starting the next screen, which keeps it off the back stack.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.syteno.stencil.activity.base.BrowserActivity;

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
        // Builds an explicit intent for cls, with no extras.
        startActivity(activity, new Intent(activity, cls), anim, finish);
    }

    /**
     * A web page in the app's browser screen.
     */
    public static void openPage(Activity activity, String title, String url) {
        // The page's title and address go under the extras "Title" and "Uri".
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("Uri", url);
        activity.startActivity(intent);
    }

    public static void finishWithTransition(Activity activity, int anim) {
        activity.finish();
    }
}
