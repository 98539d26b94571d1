/*
 * Collects small helpers for formatting, masking part of a phone number, switching the app
 * language and restarting the app from its splash screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.syteno.stencil.activity.SplashActivity;

import java.util.Locale;

public class StringFormatUtil {

    public static String format(String format, Object... args) {
        // Formats with the default locale, so after setLocale, number formatting follows the
        // chosen language.
        return String.format(format, args);
    }

    /**
     * The number with the four digits before its last four masked: "13800001234" gives
     * "138****1234".
     */
    public static String maskPhone(String phone) {
        // For short input, "12345" gives end 1 and start 0, so only the first character is masked.
        // Four characters or fewer come back unchanged.
        int end = Math.max(0, phone.length() - 4);
        int start = Math.max(0, end - 4);
        StringBuilder masked = new StringBuilder(phone);
        for (int i = start; i < end; i++) {
            masked.setCharAt(i, '*');
        }
        return masked.toString();
    }

    /**
     * Applies a language of the settings list: 0 follows the system, then English, Chinese and
     * Spanish.
     */
    public static void setLocale(Context context, int langIndex) {
        // langIndex must be 0 to 3, or indexing throws ArrayIndexOutOfBoundsException. Index 0
        // reads the system configuration, so it follows the device language rather than the app's
        // current one.
        Locale[] locales = {Resources.getSystem().getConfiguration().locale, Locale.ENGLISH, Locale.SIMPLIFIED_CHINESE,
                new Locale("es")};
        Locale.setDefault(locales[langIndex]);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locales[langIndex];
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Closes every screen and starts the app again from its splash screen.
     */
    public static void restartApp(Context context) {
        // Open screens are finished first. CLEAR_TASK also drops the old task so the splash screen
        // starts alone, and NEW_TASK lets a context that is not an activity start it.
        ActivityStack.finishAll();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
