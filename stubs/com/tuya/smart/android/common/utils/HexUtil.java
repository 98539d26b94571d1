// Stand-in for the vendor SDK's hex helper (not served): the members the app uses.
package com.tuya.smart.android.common.utils;

public class HexUtil {

    public static native String bytesToHexString(byte[] bytes);
}
