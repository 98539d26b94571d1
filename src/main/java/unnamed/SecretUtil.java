/*
 * Returns the built-in app secret only for the app's own key; any other key, null included, gives
 * null.
 */
package unnamed;

import com.syteno.stencil.app.StencilApp;

/**
 * The app secret that goes with the app key registered with the vendor cloud.
 */
public class SecretUtil {
    private static final String APP_SECRET = "stencil-app-secret";

    public static String getAppSecret(String appKey) {
        return StencilApp.APP_KEY.equals(appKey) ? APP_SECRET : null;
    }
}
