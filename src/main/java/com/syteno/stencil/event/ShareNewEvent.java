/*
 * Listener contract: implementers receive each ShareNewEventModel through its onEvent method.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.ShareNewEventModel;

public interface ShareNewEvent {
    void onEvent(ShareNewEventModel event);
}
