/*
 * Holds one id string, set once by the constructor and read through getGwId.
 */
package com.syteno.stencil.event.type;

public class DevControlPanelEventModel {
    private String gwId;

    public DevControlPanelEventModel(String gwId) {
        this.gwId = gwId;
    }

    public String getGwId() {
        return gwId;
    }
}
