// Stand-in for the vendor SDK's MQTT connection record (not served): the app only holds it.
package com.tuya.smart.android.device.mqtt;

public class Connection {
}
