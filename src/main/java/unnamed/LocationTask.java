/*
 * Waits before one cloud lookup. doInBackground sleeps off the main thread; then onPostExecute, on
 * the main thread, passes locationKey back to the service's handleResult.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;

import com.ali.fixHelper;

class LocationTask extends AsyncTask<Void, Void, Void> {

    final LocationService service;

    final int locationKey;

    static {
        fixHelper.fixfunc(new int[]{15274, 15275, 15276, 15277, 15278});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationTask(LocationService service, int locationKey) {
        this.service = service;
        this.locationKey = locationKey;
    }

    /**
     * No wait before the first lookup, two seconds more before each retry.
     */
    @Override
    protected Void doInBackground(Void... params) {
        // retryCount is read when the task runs, after reportFailure has already raised it.
        SystemClock.sleep(LocationService.access$000(service) * 2000L);
        return null;
    }

    @Override
    protected native void onCancelled();

    @Override
    protected void onPostExecute(Void aVoid) {
        LocationService.access$100(service, locationKey);
    }
}
