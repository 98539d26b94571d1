package com.syteno.stencil.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * The switch of one device, or of a group through one of its devices (groupId -1 for a device).
 */
public class DeviceOperateBean {
    private DeviceBean deviceBean;
    private long groupId;

    public DeviceOperateBean(DeviceBean deviceBean, long groupId) {
        this.deviceBean = deviceBean;
        this.groupId = groupId;
    }

    public native boolean hasSwitch();

    public native boolean isDeviceClose();

    public native DpOperateBean getSwitchDpOperateBean();
}
