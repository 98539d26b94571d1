// Stand-in for the vendor SDK's activated device answer (not served): a device that heard the
// config, known by its uuid; once registered in the cloud it has its gateway id and is active.
package com.tuya.smart.android.device.api.response;

public class GwDevResp {
    private String uuid;
    private String gwId;
    private String name;
    private boolean active;

    public String getUuid() {
        return uuid;
    }

    public String getGwId() {
        return gwId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }
}
