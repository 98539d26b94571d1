/*
 * Static entry point that asks the MqttModel singleton to reconnect immediately.
 */
package com.tuya.smart.android.device.model;

import com.tuya.smart.common.MqttModel;

public class MqttManager {
    public static void reConnectMqtt(){
        MqttModel.getInstance().reconnectNow();
    }
}
