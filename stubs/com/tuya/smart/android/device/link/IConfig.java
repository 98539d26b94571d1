// Stand-in for the vendor SDK's device config handle (not served): the app only passes it on.
package com.tuya.smart.android.device.link;

public interface IConfig {
}
