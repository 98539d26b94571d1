/*
 * Registers broadcast receivers by action and keeps one per action in a map, so unregister can
 * find it. Battery intents update one shared BatteryInfo, whether they arrive sticky at
 * registration or are broadcast later. getBatteryInfo returns that object by reference, so readers
 * see later changes.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity services the RN public module offers a panel: receivers, battery and screen.
 */
public class ActivityHelper {
    /**
     * The panel's name for the battery broadcasts.
     */
    private static final String RECEIVER_BATTERY = "receiver_battery";

    private final Activity activity;
    /**
     * Keys are the panel's action names, RECEIVER_BATTERY included, not the Android actions.
     */
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();
    private final BatteryInfo batteryInfo = new BatteryInfo();

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Listens once per action; the battery's sticky state is read at once.
     */
    public void registerReceiver(String action) {
        // A second register for the same action is ignored, so one unregister is enough.
        if (receivers.containsKey(action)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(intent);
            }
        };
        receivers.put(action, receiver);
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns its last intent and fills
        // BatteryInfo at once. For other actions it usually returns null, which update ignores.
        update(activity.registerReceiver(receiver, new IntentFilter(RECEIVER_BATTERY.equals(action) ? Intent.ACTION_BATTERY_CHANGED : action)));
    }

    public void unregisterReceiver(String action) {
        BroadcastReceiver receiver = receivers.remove(action);
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    private void update(Intent intent) {
        // Only battery intents change anything; other actions are received but leave the state as
        // it is.
        if (intent != null && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Integer percent of level over scale: a level of 57 with a scale of 200 gives 5700 /
            // 200 = 28. A missing or zero scale counts as 100.
            batteryInfo.percent = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // Full counts as charging, so a plugged-in full battery reports charge as true.
            batteryInfo.charge = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public void setScreenAlwaysOn(final boolean keepOn) {
        // Window flags must change on the UI thread, so the change is posted there and the call
        // may come from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keepOn) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }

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
