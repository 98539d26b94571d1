// Stand-in for the vendor SDK's device sharing entry (not served): one DeviceShareModel for the app.
package com.tuya.smart.sdk;

import com.tuya.smart.common.DeviceShareModel;
import com.tuya.smart.sdk.api.ITuyaDeviceShare;

public class TuyaDeviceShare {
    private static ITuyaDeviceShare sInstance;

    public static synchronized ITuyaDeviceShare getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceShareModel(TuyaSdk.getApplication(), null);
        }
        return sInstance;
    }
}
