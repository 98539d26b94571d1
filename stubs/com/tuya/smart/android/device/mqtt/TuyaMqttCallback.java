// Stand-in for the vendor SDK's paho callback (not served): decodes each message for the SDK's
// callback and reports a lost connection on the event bus.
package com.tuya.smart.android.device.mqtt;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.MqttStatusEventModel;
import com.tuya.smart.android.device.api.response.MqttResp;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class TuyaMqttCallback implements MqttCallback {
    private IMqttCallback mCallback;

    public void setCallback(IMqttCallback callback) {
        mCallback = callback;
    }

    @Override
    public void connectionLost(Throwable cause) {
        TuyaSmartSdk.getEventBus().post(new MqttStatusEventModel(false));
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (mCallback != null) {
            mCallback.onMessage(topic, JSON.parseObject(new String(message.getPayload()), MqttResp.class));
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
