/*
 * Checks a list of gateway ids against the device cache and the app's environment, stopping at the
 * first gateway that fails.
 */
package unnamed;

import android.text.TextUtils;

import com.syteno.stencil.app.StencilApp;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;

import java.util.List;

public class GatewayChecker {

    /**
     * Whether the app may send commands through these gateways: each is known, and a "prod"
     * gateway of a type other than "v" only when the app runs ONLINE (the rule of the device list).
     */
    public static boolean isControllable(List<String> gwIds) {
        StencilApp.EnvConfig env = TuyaSdkInitializer.getEnvConfig();
        // An empty list passes because the loop never runs. Example: a gateway of type "x" with
        // runtime "prod" fails unless env is ONLINE, while a type "v" gateway passes in any
        // environment.
        for (String gwId : gwIds) {
            GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(gwId);
            if (gwWrapperBean == null) {
                return false;
            }
            GwBean gwBean = gwWrapperBean.getGwBean();
            if (!TextUtils.equals("v", gwBean.getGwType()) && !StencilApp.EnvConfig.ONLINE.equals(env)
                    && "prod".equals(gwBean.getRuntimeEnv())) {
                return false;
            }
        }
        return true;
    }
}
