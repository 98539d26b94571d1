// Stand-in for the vendor SDK's version helper (not served): the members the app uses.
package com.tuya.smart.android.common.utils;

public class TuyaUtil {

    public static native boolean checkHgwLastVersion(String version, float lastVersion);

    public static native boolean checkPvLastVersion(String pv, float lastVersion);

    public static native boolean checkBvVersion(String bv, float version);
}
