/*
 * Listener contract: implementers receive each BLELinkEventModel through onEvent.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.BLELinkEventModel;

public interface BLELinkEvent {
    void onEvent(BLELinkEventModel event);
}
