// Stand-in for the vendor SDK's gateway update subscriber (not served): the member the app implements.
package com.tuya.smart.android.device.event;

public interface GwUpdateEvent {

    void onEventMainThread(GwUpdateEventModel event);
}
