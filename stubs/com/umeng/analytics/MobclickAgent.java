// Stand-in for Umeng analytics (not served; no server here): keeps settings, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private static boolean activityDurationTrack;
    private static long sessionContinueMillis;
    private static boolean encrypt;
    private static boolean debugMode;
    private static boolean catchUncaughtExceptions;

    public static void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }

    public static void setSessionContinueMillis(long millis) {
        sessionContinueMillis = millis;
    }

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only records the flag; unlike Umeng, which collects crashes when this is on, no
     * uncaught-exception handler is installed here.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
        catchUncaughtExceptions = enable;
    }

    public static void reportError(Context context, String error) {
        // No analytics server: nothing is sent.
    }

    public static void reportError(Context context, Throwable e) {
        // No analytics server: nothing is sent.
    }

    public static void onEvent(Context context, String event) {
        // No analytics server: nothing is sent.
    }

    public static void onEvent(Context context, String event, Map<String, String> params) {
        // No analytics server: nothing is sent.
    }

    public static void onPageStart(String page) {
        // No analytics server: nothing is sent.
    }

    public static void onPageEnd(String page) {
        // No analytics server: nothing is sent.
    }

    public static void onResume(Context context) {
        // No analytics server: nothing is sent.
    }

    public static void onPause(Context context) {
        // No analytics server: nothing is sent.
    }
}
