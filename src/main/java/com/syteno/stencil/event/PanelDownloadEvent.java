/*
 * Listener contract: implementers receive PanelDownloadEventModel events through
 * onEventMainThread.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.PanelDownloadEventModel;

public interface PanelDownloadEvent {
    void onEventMainThread(PanelDownloadEventModel event);
}
