// Stand-in for the vendor SDK's MQTT message callback (not served): the app only holds it.
package com.tuya.smart.android.device.mqtt;

public interface IMqttCallback {
}
