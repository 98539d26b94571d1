/*
 * Listener contract: implementers receive each ScanEventModel through its onEvent method.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.ScanEventModel;

public interface ScanEvent {
    void onEvent(ScanEventModel event);
}
