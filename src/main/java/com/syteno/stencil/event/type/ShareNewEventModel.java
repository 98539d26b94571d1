/*
 * Carries one boolean flag, read through isShareNew, to ShareNewEvent subscribers.
 */
package com.syteno.stencil.event.type;

public class ShareNewEventModel {
    private boolean shareNew;

    public ShareNewEventModel(boolean shareNew) {
        this.shareNew = shareNew;
    }

    public boolean isShareNew() {
        return shareNew;
    }
}
