package unnamed;

import android.content.Context;

import java.util.Map;

public class AnalyticsTracker {

    public static native void trackEvent(Context context, String event);

    public static native void trackEventWithParams(Context context, String event, Map<String, String> params);
}
