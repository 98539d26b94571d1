package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.syteno.stencil.activity.SplashActivity;

import java.util.Locale;

public class StringFormatUtil {

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static native String maskPhone(String phone);

    /**
     * Applies a language of the settings list: 0 follows the system, then English, Chinese and
     * Spanish.
     */
    public static void setLocale(Context context, int langIndex) {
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
        ActivityStack.finishAll();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
