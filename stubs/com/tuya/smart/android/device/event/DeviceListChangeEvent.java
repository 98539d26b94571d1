// Stand-in for the vendor SDK's device list change subscriber (not served): the member the app implements.
package com.tuya.smart.android.device.event;

public interface DeviceListChangeEvent {

    void onEventMainThread(DeviceListChangeEventModel event);
}
