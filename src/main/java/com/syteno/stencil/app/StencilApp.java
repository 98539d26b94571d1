/*
 * In onCreate the app stores the static context and instance, finds the current process name,
 * starts the Tuya SDK with the saved environment and sets the saved language. Push and the Umeng
 * lifecycle callback start only in the main process, whose name equals the package name. layoutFix
 * resets the layout direction to the current locale.
 */
package com.syteno.stencil.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.tuya.smart.android.base.database.StorageHelper;

import unnamed.GlobalPrefs;
import unnamed.H5UrlConfig;
import unnamed.PushHelper;
import unnamed.StringFormatUtil;
import unnamed.TuyaSdkInitializer;
import unnamed.UmengLifecycleCallback;

public class StencilApp extends SmartApplication {
    public static final String APP_ID = "stencil";
    public static final String APP_KEY = "stencil-app-key";
    public static final String TTID = "stencil";

    /**
     * Set in onCreate; null before it runs.
     */
    public static Context context;
    public static String PACKAGE_NAME;
    private static StencilApp instance;

    public String PROCESS_NAME;

    public enum EnvConfig {
        ONLINE, PREVIEW, DAILY
    }

    public static StencilApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // GlobalPrefs and UserPrefs read getInstance(): set it before anything else.
        instance = this;
        context = this;
        PACKAGE_NAME = getPackageName();
        // Needs PACKAGE_NAME set first, as it falls back to it.
        PROCESS_NAME = currentProcessName();
        TuyaSdkInitializer.init(this, APP_ID, APP_KEY, TTID, new H5UrlConfig(savedEnv()));
        // The language chosen in the settings.
        StringFormatUtil.setLocale(this, StorageHelper.getIntValue("TY_LANG", 0));
        // Other processes of the app, whose names differ from the package name, get the SDK and
        // locale but not push or the callback.
        if (PACKAGE_NAME.equals(PROCESS_NAME)) {
            PushHelper.getInstance().initPush();
            registerCrossActivityLifecycleCallback(new UmengLifecycleCallback());
        }
    }

    /**
     * The environment chosen on the environment screen, ONLINE by default.
     */
    private EnvConfig savedEnv() {
        String env = GlobalPrefs.getString("env_config");
        // The stored text must be exactly an EnvConfig name, since valueOf throws
        // IllegalArgumentException for any other; null or empty gives ONLINE.
        return TextUtils.isEmpty(env) ? EnvConfig.ONLINE : EnvConfig.valueOf(env);
    }

    private String currentProcessName() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches the running process by pid. When none matches, the package name is used, which
        // counts as the main process.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return PACKAGE_NAME;
    }

    /**
     * Called on logout: the next user starts from the layout defaults.
     */
    public void layoutFix() {
        // The layout direction follows the language again (a direction exists from API 17).
        Configuration config = getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLayoutDirection(config.locale);
        }
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
