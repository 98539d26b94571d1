// Stand-in for the vendor SDK's MQTT account source (not served): the members the app implements.
package com.tuya.smart.android.device.model;

public interface IMqttManager {

    String getUserTopic();

    String getUsername();

    String getPassword();
}
