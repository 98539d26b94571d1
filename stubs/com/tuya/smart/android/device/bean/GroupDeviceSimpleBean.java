// Stand-in for the vendor SDK's group member bean (not served): the app only holds it.
package com.tuya.smart.android.device.bean;

public class GroupDeviceSimpleBean {
}
