// Stand-in for the vendor SDK's device bean (not served): the members the app uses.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.Map;

public class DeviceBean {
    private String devId;
    private String name;
    private String iconUrl;
    private String productId;
    private int ability;
    private boolean isOnline;
    public boolean isShare;
    /** dp id -> value; the SDK cache updates it as the device reports. */
    private Map<String, Object> dps;
    /** dp id -> the dp's definition */
    private Map<String, SchemaBean> schemaMap;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public int getAbility() {
        return ability;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean getIsShare() {
        return isShare;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }
}
