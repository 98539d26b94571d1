// Stand-in for the vendor SDK's dp update subscriber (not served): the member the app implements.
package com.tuya.smart.android.device.event;

public interface DpUpdateEvent {

    void onEventMainThread(DpUpdateEventModel event);
}
