// Stand-in for the vendor SDK's network helper (not served): the members the app uses.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public class NetworkUtil {

    public static native String getNetConnType(Context context);

    public static native boolean isNetworkAvailable(Context context);
}
