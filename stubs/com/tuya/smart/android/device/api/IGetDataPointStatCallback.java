// Stand-in for the vendor SDK's dp statistics callback (not served): the app only passes it on.
package com.tuya.smart.android.device.api;

public interface IGetDataPointStatCallback {
}
