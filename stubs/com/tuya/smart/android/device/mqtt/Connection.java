// Stand-in for the vendor SDK's MQTT connection record (not served): the client of one connection.
package com.tuya.smart.android.device.mqtt;

import org.eclipse.paho.android.service.MqttAndroidClient;

public class Connection {
    private final MqttAndroidClient mClient;

    public Connection(MqttAndroidClient client) {
        mClient = client;
    }

    public MqttAndroidClient getClient() {
        return mClient;
    }
}
