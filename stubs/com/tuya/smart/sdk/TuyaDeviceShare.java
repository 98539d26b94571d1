// Stand-in for the vendor SDK's device sharing entry (not served): the members the app uses.
package com.tuya.smart.sdk;

import com.tuya.smart.sdk.api.ITuyaDeviceShare;

public class TuyaDeviceShare {

    public static native ITuyaDeviceShare getInstance();
}
