/*
 * A Runnable that keeps one LocationService for its run method, whose body is native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class LocationRunnable implements Runnable {

    final LocationService service;

    static {
        fixHelper.fixfunc(new int[]{15052, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationRunnable(LocationService service) {
        this.service = service;
    }

    @Override
    public native void run();
}
