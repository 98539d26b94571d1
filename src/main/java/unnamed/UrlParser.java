package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Parses an app URL (scheme, page, query) and opens the page it names.
 */
public class UrlParser {
    private final String url;

    public UrlParser(String url) {
        this.url = url;
    }

    public static native String getBaseUrl();

    public static native String getBindPhoneUrl();

    public static native String getChangePhoneUrl();

    public native Map<String, String> getParams();

    public native void open(Context context);

    public native void navigate(Activity activity);
}
