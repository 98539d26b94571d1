package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class EventTracker {

    public static native void trackEvent(Context context, String event);

    public static void track(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
