// Stand-in for the vendor SDK's MQTT model interface (not served): the members the app implements.
package com.tuya.smart.android.device.model;

import com.tuya.smart.android.device.mqtt.IMqttCallback;

public interface IMqttModel {

    void connect();

    void close();

    boolean isRealConnect();

    void subscribe(String topicFilter);

    IMqttModel setCallback(IMqttCallback callback);
}
