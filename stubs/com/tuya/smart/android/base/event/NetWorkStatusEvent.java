// Stand-in for the vendor SDK's network status subscriber (not served): the member the app implements.
package com.tuya.smart.android.base.event;

public interface NetWorkStatusEvent {

    void onEvent(NetWorkStatusEventModel event);
}
