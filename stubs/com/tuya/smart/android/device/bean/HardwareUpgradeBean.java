// Stand-in for the vendor SDK's gateway and device firmware info (not served): the members the app uses.
package com.tuya.smart.android.device.bean;

public class HardwareUpgradeBean {
    private UpgradeInfoBean gw;
    private UpgradeInfoBean dev;

    public HardwareUpgradeBean() {
    }

    /**
     * The answer of the older API, which knows only the gateway's firmware.
     */
    public HardwareUpgradeBean(UpgradeInfoBean gw) {
        this.gw = gw;
    }

    public UpgradeInfoBean getGw() {
        return gw;
    }

    public UpgradeInfoBean getDev() {
        return dev;
    }
}
