// Stand-in for the vendor SDK's group member device bean (not served): a device and whether it is
// chosen for the group.
package com.tuya.smart.sdk.bean;

public class GroupDeviceBean {
    private final DeviceBean deviceBean;
    private boolean checked;

    public GroupDeviceBean(DeviceBean deviceBean, boolean checked) {
        this.deviceBean = deviceBean;
        this.checked = checked;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
