// Stand-in for the vendor SDK's firmware upgrade status (not served): the members the app uses.
package com.tuya.smart.android.device.enums;

public enum RomUpgradeStatusEnum {
    NEW_VERSION(1),
    UPGRADING(2);

    private final int status;

    RomUpgradeStatusEnum(int status) {
        this.status = status;
    }

    /**
     * The status of the cloud's code; null for no new version.
     */
    public static RomUpgradeStatusEnum to(int status) {
        for (RomUpgradeStatusEnum value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return null;
    }
}
