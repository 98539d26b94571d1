/*
 * Listener contract: implementers receive DevControlPanelEventModel events through
 * onEventMainThread.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.DevControlPanelEventModel;

public interface OpenDevControlPanelEvent {
    void onEventMainThread(DevControlPanelEventModel event);
}
