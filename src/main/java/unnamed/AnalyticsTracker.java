/*
 * Static helpers that send app events, with or without string parameters, to Umeng's
 * MobclickAgent.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class AnalyticsTracker {

    public static void trackEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void trackEventWithParams(Context context, String event, Map<String, String> params) {
        MobclickAgent.onEvent(context, event, params);
    }
}
