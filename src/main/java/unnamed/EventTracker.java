/*
 * Sends a named event to the Umeng analytics agent; both methods make the same
 * MobclickAgent.onEvent call.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class EventTracker {

    public static void trackEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void track(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
