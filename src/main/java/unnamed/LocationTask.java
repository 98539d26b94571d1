package unnamed;

import a.does.not.Exists0;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * doInBackground runs on a worker thread. onPostExecute, or onCancelled after a cancel, runs on
 * the main thread. locationKey is fixed per task.
 */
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

    @Override
    protected native Void doInBackground(Void... params);

    @Override
    protected native void onCancelled();

    @Override
    protected native void onPostExecute(Void aVoid);
}
