package unnamed;

import android.app.Activity;

/**
 * Activity services the RN public module offers a panel: receivers, battery and screen.
 */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public native void registerReceiver(String action);

    public native void unregisterReceiver(String action);

    public native BatteryInfo getBatteryInfo();

    public native void setScreenAlwaysOn(boolean keepOn);

    public static class BatteryInfo {
        private int percent;
        private boolean charge;

        public int getPercent() {
            return percent;
        }

        public boolean isCharge() {
            return charge;
        }
    }
}
