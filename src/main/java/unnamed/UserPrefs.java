/*
 * Per-user preferences: each call resolves the logged-in user and opens a file named after the
 * global key plus the uid, so data follows whichever user is current at call time. Missing keys
 * return "", false, 0 or the given default, and writes use apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.syteno.stencil.app.StencilApp;

public class UserPrefs {

    // 按当前登录用户的 uid 区分存储
    public static SharedPreferences getPrefs() {
        User user = TuyaSmartUserManager.getInstance().getUser();
        // With no user the suffix is empty and the file is the same one GlobalPrefs uses.
        String GLOBAL_USER_KEY = "preferences_global_key" + (user != null ? user.getUid() : "");
        return StencilApp.getInstance().getSharedPreferences(GLOBAL_USER_KEY, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // The file is resolved again on every call, so a user switch between a put and a get reads
        // another user's file.
        return getPrefs().getString(key,"");
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key,defValue);
    }

    public static Boolean getBoolean(String key) {
        return getPrefs().getBoolean(key,false);
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return getPrefs().getInt(key, 0);
    }

    public static long getLong(String key) {
        return getPrefs().getLong(key, 0);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
