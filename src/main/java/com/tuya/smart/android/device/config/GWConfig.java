/*
 * Holds the BV value that FirmwareUpgradeModel checks a gateway's bv against to choose its request
 * path.
 */
package com.tuya.smart.android.device.config;

import a.does.not.Exists2;

import android.os.Build;

public class GWConfig {
    public static final float BV = 3.0f;

    public GWConfig() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
