/*
 * Keeps a static list of weak references to open activities so they can all be finished at once,
 * and exposes the device's OS release, SDK level and model as constants. addActivity skips an
 * activity that is already listed, and removeActivity drops its entry. finishAll finishes every
 * activity that is still alive and then empties the list.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityStack {

    public final static String osRelease = Build.VERSION.RELEASE;
    public final static int sdkVersion = Build.VERSION.SDK_INT;
    public final static String model = Build.MODEL;
    public static void removeActivity(Activity activity){
        int index = indexOfActivity(activity);
        // indexOfActivity returns -1 when nothing matches, so removing an activity that was never
        // added does nothing.
        if (index != -1)
            activities.remove(index);
    }
    /**
     * Weak references let a destroyed activity be collected even if removeActivity was never
     * called; its entry then holds null and finishAll skips it.
     */
    private static ArrayList<WeakReference<Activity>> activities=new ArrayList<>();

    public static void finishAll() {
        for (WeakReference activity : activities) {
            if (activity != null) {
                if (activity.get() != null)
                    ((Activity) activity.get()).finish();
            }
        }
        // Clearing after the loop also drops entries whose activity was already collected.
        activities.clear();
    }

    public static void addActivity(Activity activity) {
        if (indexOfActivity(activity)==-1)
            activities.add(new WeakReference<>(activity));
    }

    // WeakReference compares by identity, so entries are matched by their referent
    private static int indexOfActivity(Activity activity) {
        for (int i = 0; i < activities.size(); i++) {
            WeakReference<Activity> ref = activities.get(i);
            if (ref != null && ref.get() == activity)
                return i;
        }
        return -1;
    }
}
