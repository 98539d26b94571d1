/*
 * Listener contract: implementers receive each GroupDeviceJumpEventModel through onEvent.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.GroupDeviceJumpEventModel;

public interface GroupDeviceJumpEvent {
    void onEvent(GroupDeviceJumpEventModel event);
}
