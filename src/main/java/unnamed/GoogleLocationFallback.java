/*
 * A GoogleLocationProvider with its own native requestUpdates; connection handling and the
 * connected and locationUpdating checks are inherited.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class GoogleLocationFallback extends GoogleLocationProvider {

    static {
        fixHelper.fixfunc(new int[]{3936, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void requestUpdates();
}
