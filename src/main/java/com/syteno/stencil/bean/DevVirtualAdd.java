/*
 * Carries a single device id, read and written through its getter and setter.
 */
package com.syteno.stencil.bean;

public class DevVirtualAdd {
    private String devId;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
