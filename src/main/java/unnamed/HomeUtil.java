/*
 * Static helpers that read device and locale facts, give touch feedback and return the fixed home
 * id.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide facts: the release channel, the UI language, the current home and device information.
 */
public class HomeUtil {

    public static String getAppChannel(Context context) {
        return DebugFlags.channel;
    }

    /**
     * The phone and app facts an error report carries.
     */
    public static Map<String, String> getInfo() {
        // A new map on each call; the language is the default locale's code at call time, e.g.
        // "en".
        Map<String, String> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("channel", DebugFlags.channel);
        info.put("lang", getLanguage());
        return info;
    }

    /**
     * A short vibration and/or the click sound, as a control answers a touch.
     */
    public static void playFeedback(Context context, boolean shake, boolean voice) {
        // Each flag works alone: both true gives a 50 ms vibration and the click sound, both false
        // does nothing.
        if (shake) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
        }
        if (voice) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    public static String getLanguage() {
        // Only the language part, e.g. "de" for a German default locale, without the country.
        return Locale.getDefault().getLanguage();
    }

    public static long getCurrentHomeId() {
        // An account has one home, which holds all its devices.
        return 0L;
    }
}
