/*
 * Listener contract: implementers receive MyDeviceListUpdateModel events through
 * onEventMainThread.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.MyDeviceListUpdateModel;

public interface MyDeviceUpdateEvent {
    void onEventMainThread(MyDeviceListUpdateModel event);
}
