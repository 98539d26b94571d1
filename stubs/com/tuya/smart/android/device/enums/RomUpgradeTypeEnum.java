// Stand-in for the vendor SDK's firmware upgrade type (not served): the members the app uses.
package com.tuya.smart.android.device.enums;

public enum RomUpgradeTypeEnum {
    FORCED(2),
    CHECK(3);

    private final int type;

    RomUpgradeTypeEnum(int type) {
        this.type = type;
    }

    /**
     * The type of the cloud's code; null for a reminder.
     */
    public static RomUpgradeTypeEnum to(int type) {
        for (RomUpgradeTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
