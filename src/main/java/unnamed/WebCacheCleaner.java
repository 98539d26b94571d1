/*
 * Wipes WebView storage and cookies in two calls; passing null to removeAllCookies means no
 * completion callback is run.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

public class WebCacheCleaner {

    /**
     * Forgets what web pages stored and their cookies.
     */
    public static void clearAll() {
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
    }
}
