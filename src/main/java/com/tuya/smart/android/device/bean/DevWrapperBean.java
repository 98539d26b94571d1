/*
 * Groups a DevBean with a schema map and a dps map. Both maps start as empty HashMaps, so reading
 * them before any set returns an empty map rather than null. buildSchema and decodeRaw are
 * declared native.
 */
package com.tuya.smart.android.device.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

public class DevWrapperBean {
    public DevBean devBean;

    /**
     * The setter replaces the map instance rather than merging into it, so a caller still holding
     * the old map no longer sees this bean's updates.
     */
    public Map<String, SchemaBean> schemaMap = new HashMap<>();

    public Map<String, Object> dps = new HashMap<>();

    static {
        fixHelper.fixfunc(new int[]{276, 277, 278, 279, 280, 281, 282, 283});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    /**
     * Passing null here makes later getDps calls return null instead of the initial empty map.
     */
    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public native void buildSchema();

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }

    public void setSchemaMap(Map<String, SchemaBean> schemaMap) {
        this.schemaMap = schemaMap;
    }

    public DevBean getDevBean() {
        return devBean;
    }

    public void setDevBean(DevBean devBean) {
        this.devBean = devBean;
    }

    public native void decodeRaw();
}
