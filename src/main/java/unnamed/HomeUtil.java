package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * App-wide facts: the release channel, the UI language, the current home and device information.
 */
public class HomeUtil {

    public static String getAppChannel(Context context) {
        return DebugFlags.channel;
    }

    public static native Map<String, String> getInfo();

    public static native void playFeedback(Context context, boolean shake, boolean voice);

    public static native String getLanguage();

    public static native long getCurrentHomeId();
}
