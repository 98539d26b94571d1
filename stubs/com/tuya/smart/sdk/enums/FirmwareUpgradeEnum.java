// Stand-in for the vendor SDK's firmware upgrade target (not served): a device's Wi-Fi module (its
// gateway) or the device itself.
package com.tuya.smart.sdk.enums;

public enum FirmwareUpgradeEnum {
    GW,
    DEV
}
