// Stand-in for the vendor SDK's firmware upgrade status (not served): the members the app uses.
package com.tuya.smart.android.device.enums;

public enum RomUpgradeStatusEnum {
    NEW_VERSION,
    UPGRADING;

    public static native RomUpgradeStatusEnum to(int status);
}
