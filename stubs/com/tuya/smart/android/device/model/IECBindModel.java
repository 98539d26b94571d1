// Stand-in for the vendor SDK's EZ bind model interface (not served): what the SDK's search asks.
package com.tuya.smart.android.device.model;

public interface IECBindModel {

    /**
     * The devices that heard the config with the token so far, posted to the handler.
     */
    void queryDevices(String token);

    void onDestroy();
}
