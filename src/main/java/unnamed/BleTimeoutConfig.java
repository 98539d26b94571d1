/*
 * Holds a process-wide timeout of 30000 ms, plus a per-instance start time of 0 and a connected
 * flag of false; the three checks are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleTimeoutConfig {
    public static long timeoutMs;
    private long startTime = 0l;
    private boolean connected = false;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{3188, 3189, 3190});
        // Runs during class initialization, so timeoutMs is 30000 before any instance exists. Any
        // later write to the public static field changes it for every instance.
        initDefaults();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initDefaults() {
        timeoutMs = 30000;
    }

    public native boolean isTimedOut();

    public native boolean isConnected();

    public native boolean isStarted();
}
