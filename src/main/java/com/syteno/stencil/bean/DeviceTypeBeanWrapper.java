package com.syteno.stencil.bean;

public class DeviceTypeBeanWrapper {
    private DeviceTypeBean deviceTypeBean;

    public DeviceTypeBeanWrapper(DeviceTypeBean deviceTypeBean) {
        this.deviceTypeBean = deviceTypeBean;
    }
}
