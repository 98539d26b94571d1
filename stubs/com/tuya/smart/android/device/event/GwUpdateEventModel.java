// Stand-in for the vendor SDK's gateway update event (not served): a device whose connection changed or
// that was taken away from the user.
package com.tuya.smart.android.device.event;

public class GwUpdateEventModel {
    private final String devId;
    private final boolean online;
    private final boolean removed;

    public GwUpdateEventModel(String devId, boolean online, boolean removed) {
        this.devId = devId;
        this.online = online;
        this.removed = removed;
    }

    public String getDevId() {
        return devId;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isRemoved() {
        return removed;
    }
}
