// Stand-in for the vendor SDK's Wi-Fi helper (not served): the members the app uses.
package com.tuya.smart.android.device.utils;

import android.content.Context;

public class WiFiUtil {

    public static native String getCurrentSSID(Context context);
}
