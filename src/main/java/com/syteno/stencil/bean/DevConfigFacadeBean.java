/*
 * Holds a device's id, name and icon URL. iconUrl has a setter but no getter, so this class never
 * gives it back.
 */
package com.syteno.stencil.bean;

public class DevConfigFacadeBean {
    private String devId;
    private String name;
    private String iconUrl;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
