/*
 * Finds a device's switch dp in its schema and builds the command that flips it. getSwitchDpId
 * scans the schema map on every call. hasSwitch, isDeviceClose and getSwitchDpOperateBean all
 * depend on that scan, and the last one packs the toggled value into a DpOperateBean with the
 * device id and groupId.
 */
package com.syteno.stencil.bean;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.SchemaBean;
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

    /**
     * Whether the device has an on/off dp: a writable boolean dp whose code names a switch.
     */
    public boolean hasSwitch() {
        return getSwitchDpId() != null;
    }

    public boolean isDeviceClose() {
        // A value that is missing, null or anything other than Boolean TRUE counts as closed.
        return !Boolean.TRUE.equals(deviceBean.getDps().get(getSwitchDpId()));
    }

    /**
     * The command that turns the switch over.
     */
    public DpOperateBean getSwitchDpOperateBean() {
        JSONObject dps = new JSONObject();
        // Writing the current closed state flips the switch. A closed device gets true and an open
        // one gets false; for example, dp 1 off gives {"1":true}.
        dps.put(getSwitchDpId(), isDeviceClose());
        return new DpOperateBean(deviceBean.getDevId(), groupId, dps.toJSONString());
    }

    private String getSwitchDpId() {
        if (deviceBean.getSchemaMap() != null) {
            // The first match in the map's iteration order wins, so when there are several switch
            // dps, the one picked depends on that order.
            for (SchemaBean schema : deviceBean.getSchemaMap().values()) {
                if ("bool".equals(schema.getType()) && "rw".equals(schema.getMode()) && schema.getCode().startsWith("switch")) {
                    return schema.getId();
                }
            }
        }
        return null;
    }
}
