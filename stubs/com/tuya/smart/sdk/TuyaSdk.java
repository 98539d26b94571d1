// Stand-in for the vendor SDK's entry point (not served): keeps the application, the settings the
// app passes in and the session-expiry listener.
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.sdk.api.INeedLoginListener;

import de.greenrobot.event.EventBus;

import unnamed.EnvUrlProvider;

public class TuyaSdk {
    private static INeedLoginListener sNeedLoginListener;
    private static boolean sDebugMode;
    private static String sLat;
    private static String sLon;

    public static void init(Application application, String appId, String appSecret, String ttid, String sdkVersion,
                            EnvUrlProvider urlProvider) {
        TuyaSmartSdk.init(application);
    }

    public static Application getApplication() {
        return TuyaSmartSdk.getApplication();
    }

    public static EventBus getEventBus() {
        return TuyaSmartSdk.getEventBus();
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        sNeedLoginListener = listener;
    }

    public static INeedLoginListener getOnNeedLoginListener() {
        return sNeedLoginListener;
    }

    /**
     * The phone's last position, which the SDK sends along with location-based requests.
     */
    public static void setLatAndLong(String lat, String lon) {
        sLat = lat;
        sLon = lon;
    }
}
