// Stand-in for the device statistics service (an analytics reporter that can't be reached here):
// it keeps what the app reports and sends nothing.
package unnamed;

import android.content.Context;

import com.syteno.stencil.component.webview.config.EnvEnum;

public class DeviceStatistics {
    private static EnvEnum sEnv;
    private static DeviceStatParams sParams;

    public static void setEnv(EnvEnum env) {
        sEnv = env;
    }

    public static void init(Context context, String appName, int type, DeviceStatParams params) {
        sParams = params;
    }
}
