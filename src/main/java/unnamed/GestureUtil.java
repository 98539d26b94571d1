/*
 * Opens the gesture password screen from the given activity, with the mode extra set so the screen
 * runs its reset flow rather than its default one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.syteno.stencil.gesturePassword.GesturePasswordActivity;

public class GestureUtil {

    /**
     * Changing the gesture password: the current one is drawn first, then the new one twice.
     */
    public static void startGestureSetup(Activity activity) {
        Intent intent = new Intent(activity, GesturePasswordActivity.class);
        intent.putExtra(GesturePasswordActivity.MODE_TYPE, GesturePasswordActivity.MODE_RESET_PASSWORD);
        activity.startActivity(intent);
    }
}
