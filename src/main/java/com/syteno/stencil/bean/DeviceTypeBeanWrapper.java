/*
 * Wraps a device type and turns its JSON scheme into a DeviceTypeConfigBean on demand.
 */
package com.syteno.stencil.bean;

import com.alibaba.fastjson.JSON;

public class DeviceTypeBeanWrapper {
    private DeviceTypeBean deviceTypeBean;

    public DeviceTypeBeanWrapper(DeviceTypeBean deviceTypeBean) {
        this.deviceTypeBean = deviceTypeBean;
    }

    public DeviceTypeBean getDeviceTypeBean() {
        return deviceTypeBean;
    }

    /**
     * The tip screen's config the scheme holds.
     */
    public DeviceTypeConfigBean getConfigBean() {
        // Parses again on every call and returns a new object each time, so callers needing the
        // config repeatedly should keep the result.
        return JSON.parseObject(deviceTypeBean.getScheme(), DeviceTypeConfigBean.class);
    }
}
