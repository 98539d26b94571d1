/*
 * Read-only config parsed from a device type's scheme JSON. There are no setters, so any value not
 * filled by the parse keeps its default: null for the texts and the list, false for the flags.
 */
package com.syteno.stencil.bean;

import java.util.List;

/**
 * How a device type is added: linkMode "ez", "gprs" or "ble"; whether AP mode is offered too and
 * whether several devices come at once; the tip screen's text and animation images.
 */
public class DeviceTypeConfigBean {
    private String linkMode;
    private boolean apSupport;
    private boolean multi;
    private String tip;
    private List<String> images;

    public String getLinkMode() {
        return linkMode;
    }

    public boolean isApSupport() {
        return apSupport;
    }

    public boolean isMulti() {
        return multi;
    }

    public String getTip() {
        return tip;
    }

    public List<String> getImages() {
        return images;
    }
}
