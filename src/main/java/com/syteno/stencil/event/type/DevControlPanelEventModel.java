package com.syteno.stencil.event.type;

public class DevControlPanelEventModel {
    private String gwId;

    public String getGwId() {
        return gwId;
    }
}
