// Stand-in for the vendor SDK's paho callback that decodes messages (not served): the app only holds it.
package com.tuya.smart.android.device.mqtt;

public class TuyaMqttCallback {
}
