/*
 * All three fields are final and set only in the constructor, so a command cannot change after it
 * is built. dps is kept as a JSON string rather than a map.
 */
package com.syteno.stencil.bean;

/**
 * One dp command for a device, or for a group through its member (groupId -1 for a device).
 */
public class DpOperateBean {
    private final String devId;
    private final long groupId;
    private final String dps;

    public DpOperateBean(String devId, long groupId, String dps) {
        this.devId = devId;
        this.groupId = groupId;
        this.dps = dps;
    }

    public String getDevId() {
        return devId;
    }

    public long getGroupId() {
        return groupId;
    }

    /**
     * The command as JSON, e.g. {"1":true}.
     */
    public String getDps() {
        return dps;
    }
}
