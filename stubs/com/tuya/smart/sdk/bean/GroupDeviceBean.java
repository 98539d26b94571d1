// Stand-in for the vendor SDK's group member device bean (not served): the app only passes it on.
package com.tuya.smart.sdk.bean;

public class GroupDeviceBean {
}
