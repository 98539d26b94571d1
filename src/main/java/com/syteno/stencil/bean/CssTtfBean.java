/*
 * url has no setter, so nothing in this class changes it.
 */
package com.syteno.stencil.bean;

/**
 * The icon font package: where to fetch it.
 */
public class CssTtfBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
