// Stand-in for the vendor SDK's shared group bean (not served): the app only passes it on.
package com.tuya.smart.sdk.bean;

public class GroupShareBean {
}
