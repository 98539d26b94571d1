/*
 * Read-only. cityId defaults to 0 and city to null, since nothing here sets them.
 */
package com.syteno.stencil.bean;

public class PlaceFacadeBean {
    private long cityId;
    private String city;

    public long getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }
}
