/*
 * Passes debug messages with their tag straight to Android's Log.d.
 */
package unnamed;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
