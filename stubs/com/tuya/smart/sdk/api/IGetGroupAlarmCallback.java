// Stand-in for the vendor SDK's group timer list callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface IGetGroupAlarmCallback {
}
