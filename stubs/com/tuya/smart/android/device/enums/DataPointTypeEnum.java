// Stand-in for the vendor SDK's dp statistics period (not served): the app only passes it on.
package com.tuya.smart.android.device.enums;

public enum DataPointTypeEnum {
}
