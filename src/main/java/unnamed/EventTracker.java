package unnamed;

import android.content.Context;

public class EventTracker {

    public static native void trackEvent(Context context, String event);

    public static native void track(Context context, String event);
}
