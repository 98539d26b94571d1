// Stand-in for the vendor SDK's activation token bean (not served): the app only passes it on.
package com.tuya.smart.android.device.bean;

public class ActiveTokenBean {
}
