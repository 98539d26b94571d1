// Stand-in for the vendor SDK's activation mode (not served): EZ (the config broadcast over the
// router's Wi-Fi) or AP (sent over the device's own hotspot).
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ,
    TY_AP
}
