/*
 * Maps app URLs to screens: the host part of a URL picks an activity from a static table, and
 * every query parameter becomes a string extra on the intent that starts it. http and https URLs
 * skip the table and go to the in-app browser through ActivityNavigator. The parser keeps only the
 * URL string and reparses it on each call, so getParams and open always see the same query.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syteno.stencil.activity.GesturePasswordGuideActivity;
import com.syteno.stencil.activity.personalCenter.AboutActivity;
import com.syteno.stencil.activity.personalCenter.BindCellphoneActivity;
import com.syteno.stencil.activity.personalCenter.ENVActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackActivity;
import com.syteno.stencil.activity.personalCenter.MessageActivity;
import com.syteno.stencil.activity.personalCenter.SettingActivity;
import com.syteno.stencil.activity.personalCenter.TasteCenterActivity;
import com.syteno.stencil.activity.personalCenter.shared.SharedActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses an app URL (scheme, page, query) and opens the page it names.
 */
public class UrlParser {
    private static final String BASE_URL = "syteno://";
    /** page -> its screen */
    private static final Map<String, Class<?>> PAGES = new HashMap<>();
    /**
     * Filled once in the static block and only read afterwards; two keys may share one screen, as
     * the phone keys do.
     */
    private final String url;

    static {
        // Keys are matched against the URI host by exact HashMap lookup: a URL whose host is about
        // opens AboutActivity, while one whose host is About opens nothing.
        PAGES.put("feedback", FeedbackActivity.class);
        PAGES.put("message", MessageActivity.class);
        PAGES.put("tasteCenter", TasteCenterActivity.class);
        PAGES.put("setting", SettingActivity.class);
        PAGES.put("about", AboutActivity.class);
        PAGES.put("share", SharedActivity.class);
        PAGES.put("env", ENVActivity.class);
        PAGES.put("bindPhone", BindCellphoneActivity.class);
        PAGES.put("changePhone", BindCellphoneActivity.class);
        PAGES.put("gesturePassword", GesturePasswordGuideActivity.class);
    }

    public UrlParser(String url) {
        this.url = url;
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Built from BASE_URL so that its host is a PAGES key; given to a new UrlParser, it opens
     * BindCellphoneActivity, as does getChangePhoneUrl.
     */
    public static String getBindPhoneUrl() {
        return BASE_URL + "bindPhone";
    }

    public static String getChangePhoneUrl() {
        return BASE_URL + "changePhone";
    }

    /**
     * The query's parameters.
     */
    public Map<String, String> getParams() {
        Uri uri = Uri.parse(url);
        Map<String, String> params = new HashMap<>();
        // A name repeated in the query, as in a=1&a=2, yields one entry holding the first value,
        // which is what getQueryParameter returns.
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * Opens the app page the URL names, its parameters as the screen's extras; a web address opens
     * in the app's browser screen; other URLs open nothing.
     */
    public void open(Context context) {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            ActivityNavigator.openPage((Activity) context, null, url);
            return;
        }
        // A URL without a host, or with a host not in the table, gets null here, and open then
        // does nothing.
        Class<?> page = PAGES.get(Uri.parse(url).getHost());
        if (page != null) {
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, String> param : getParams().entrySet()) {
                intent.putExtra(param.getKey(), param.getValue());
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context such as an application or a service.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public void navigate(Activity activity) {
        open(activity);
    }
}
