// Stand-in for the vendor SDK's device info bean (not served): the app only holds it.
package com.tuya.smart.android.device.bean;

public class DeviceInfoBean {
}
