/*
 * Listener contract: implementers receive each PageCloseEventModel through onEvent.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.PageCloseEventModel;

public interface PageCloseEvent {
    void onEvent(PageCloseEventModel event);
}
