// Stand-in for the vendor SDK's MQTT account of SDK builds (not served): the members the app uses.
package com.tuya.smart.common;

import com.tuya.smart.android.device.model.IMqttManager;

public class SdkMqttManager implements IMqttManager {

    @Override
    public native String getUserTopic();

    @Override
    public native String getUsername();

    @Override
    public native String getPassword();
}
