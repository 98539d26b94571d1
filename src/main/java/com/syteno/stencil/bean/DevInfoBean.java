/*
 * The four fields have getters but no setters or constructor arguments, so nothing in this class
 * can change them.
 */
package com.syteno.stencil.bean;

/**
 * The cloud's facts about a device.
 */
public class DevInfoBean {
    private String devId;
    private String uuid;
    private String productName;
    private String verSw;

    public String getDevId() {
        return devId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getProductName() {
        return productName;
    }

    public String getVerSw() {
        return verSw;
    }
}
