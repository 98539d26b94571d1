// Stand-in for the vendor SDK's version helper (not served): compares the versions a gateway reports.
package com.tuya.smart.android.common.utils;

public class TuyaUtil {

    /**
     * True when the gateway's hardware version is known and older than lastVersion.
     */
    public static boolean checkHgwLastVersion(String version, float lastVersion) {
        return version != null && parse(version) < lastVersion;
    }

    /**
     * True when the protocol version is known and older than lastVersion.
     */
    public static boolean checkPvLastVersion(String pv, float lastVersion) {
        return pv != null && parse(pv) < lastVersion;
    }

    /**
     * True when the firmware's base version is known and at least version.
     */
    public static boolean checkBvVersion(String bv, float version) {
        return bv != null && parse(bv) >= version;
    }

    private static float parse(String version) {
        try {
            return Float.parseFloat(version);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
