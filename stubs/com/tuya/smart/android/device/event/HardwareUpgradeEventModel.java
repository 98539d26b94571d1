// Stand-in for the vendor SDK's firmware upgrade event (not served): a device's upgrade report.
package com.tuya.smart.android.device.event;

import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class HardwareUpgradeEventModel {
    private String devId;
    private FirmwareUpgradeEnum type;
    /** 0..100; 100 when the device runs the new firmware */
    private int progress;

    public String getDevId() {
        return devId;
    }

    public FirmwareUpgradeEnum getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}
