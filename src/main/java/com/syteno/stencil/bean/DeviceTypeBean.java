/*
 * Both fields have getters only, and DeviceTypeBeanWrapper parses scheme into its config.
 */
package com.syteno.stencil.bean;

/**
 * A device type of the cloud's catalogue; scheme is the config of its tip screen, as JSON.
 */
public class DeviceTypeBean {
    private String name;
    private String scheme;

    public String getName() {
        return name;
    }

    public String getScheme() {
        return scheme;
    }
}
