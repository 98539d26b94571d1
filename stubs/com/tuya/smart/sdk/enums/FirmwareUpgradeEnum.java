// Stand-in for the vendor SDK's firmware upgrade target (not served): the app only passes it on.
package com.tuya.smart.sdk.enums;

public enum FirmwareUpgradeEnum {
}
