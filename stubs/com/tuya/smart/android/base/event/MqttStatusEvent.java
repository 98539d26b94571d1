// Stand-in for the vendor SDK's MQTT status subscriber (not served): the member the app implements.
package com.tuya.smart.android.base.event;

public interface MqttStatusEvent {

    void onEvent(MqttStatusEventModel event);
}
