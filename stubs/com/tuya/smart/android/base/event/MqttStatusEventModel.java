// Stand-in for the vendor SDK's MQTT status event (not served): the members the app uses.
package com.tuya.smart.android.base.event;

public class MqttStatusEventModel {
    private boolean available;

    public MqttStatusEventModel(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
