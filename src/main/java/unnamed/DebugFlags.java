/*
 * Static build switches, all off by default with channel "official", plus install facts read
 * through the context StencilApp holds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.syteno.stencil.app.StencilApp;

/**
 * Build flags and the facts about this install that logs and statistics report.
 */
public class DebugFlags {
    public static boolean isDebug = false;
    public static boolean enabled = false;
    public static String channel = "official";

    public static Context getContext() {
        return StencilApp.context;
    }

    public static String getAppVersion() {
        try {
            // Gives the versionName from the package manager, or null when the package isn't
            // found; StencilApp.context must already be set, since it is read here.
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
