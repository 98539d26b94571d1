// Stand-in for the vendor SDK's firmware upgrade type (not served): the members the app uses.
package com.tuya.smart.android.device.enums;

public enum RomUpgradeTypeEnum {
    FORCED,
    CHECK;

    public static native RomUpgradeTypeEnum to(int type);
}
