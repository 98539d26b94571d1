// Stand-in for the vendor SDK's dp publish mode (not served): the app only passes it on.
package com.tuya.smart.sdk.enums;

public enum TYDevicePublishModeEnum {
}
