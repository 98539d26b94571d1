// Stand-in for the vendor SDK's dp publish mode (not served): over the local network, through the
// cloud, or whichever the device allows.
package com.tuya.smart.sdk.enums;

public enum TYDevicePublishModeEnum {
    LAN, INTERNET, AUTO
}
