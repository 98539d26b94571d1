// Stand-in for the vendor SDK's network settings (not served): region, server and app context.
package com.tuya.smart.android.network;

import android.content.Context;

import com.tuya.smart.sdk.TuyaSdk;

public class TuyaSmartNetWork {
    /** True when the app runs on the SDK's own MQTT manager. */
    public static boolean mSdk = false;
    private static RegionConfig sRegion = RegionConfig.AY;

    public enum RegionConfig {
        AY, AZ, EU
    }

    public static RegionConfig getRegion() {
        return sRegion;
    }

    public static void switchServer(String endpoint) {
        // Every environment is the in-process stand-in cloud: there is no server to switch.
    }

    public static Context getAppContext() {
        return TuyaSdk.getApplication();
    }
}
