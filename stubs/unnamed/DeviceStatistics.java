// Stand-in for the device statistics service (an analytics reporter that can't be reached here):
// it sends nothing.
package unnamed;

import android.content.Context;

import com.syteno.stencil.component.webview.config.EnvEnum;

public class DeviceStatistics {
    public static void setEnv(EnvEnum env) {
        // Nothing is sent, so no server is chosen.
    }

    public static void init(Context context, String appName, int type, DeviceStatParams params) {
        // Nothing is sent.
    }
}
