// Stand-in for the vendor SDK's dp update event (not served): the members the app uses.
package com.tuya.smart.android.device.event;

public class DpUpdateEventModel {
    private String devId;
    private String dp;

    public DpUpdateEventModel(String devId, String dp) {
        this.devId = devId;
        this.dp = dp;
    }

    public String getDevId() {
        return devId;
    }

    public String getDp() {
        return dp;
    }
}
