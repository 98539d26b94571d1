package com.syteno.stencil.event.type;

public class ShareNewEventModel {
    private boolean shareNew;

    public boolean isShareNew() {
        return shareNew;
    }
}
