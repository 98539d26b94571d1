/*
 * Carries a device's id, product id and name. Every field starts null and changes only through its
 * setter, so readers must expect null until that setter has run.
 */
package com.syteno.stencil.bean;

public class CommonDeviceBean {
    private String devId;
    private String productId;
    private String name;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
