/*
 * Static wrapper over one app-wide preferences file, returning "" and false for missing keys and
 * writing through apply, which commits asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.syteno.stencil.app.StencilApp;

public class GlobalPrefs {

    /**
     * Opened when the class loads, so the application instance must exist before first use;
     * UserPrefs opens this same file name when no user is logged in.
     */
    public static SharedPreferences prefs = StencilApp.getInstance().getSharedPreferences("preferences_global_key", Context.MODE_PRIVATE);

    public static String getString(String key) {
        return prefs.getString(key,"");
    }

    public static Boolean getBoolean(String key) {
        return prefs.getBoolean(key,false);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(String key,boolean b) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, b);
        editor.apply();
    }
}
