// Stand-in for the vendor SDK's MQTT message callback (not served): a decoded message of a topic.
package com.tuya.smart.android.device.mqtt;

import com.tuya.smart.android.device.api.response.MqttResp;

public interface IMqttCallback {
    void onMessage(String topic, MqttResp resp);
}
