/*
 * Read-only device id and name. Both stay null, since nothing here sets them.
 */
package com.syteno.stencil.bean;

public class SceneDevBean {
    private String devId;
    private String name;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }
}
