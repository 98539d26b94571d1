// Stand-in for the vendor SDK's gateway bean (not served): the members the app uses.
package com.tuya.smart.android.device.bean;

public class GwBean {
    private String gwId;
    private String name;
    private String gwType;
    private String runtimeEnv;
    private String localKey;
    private String uuid;
    private String pv;
    private String bv;
    private boolean isShare;

    public String getGwId() {
        return gwId;
    }

    public String getName() {
        return name;
    }

    public String getGwType() {
        return gwType;
    }

    public String getRuntimeEnv() {
        return runtimeEnv;
    }

    public String getLocalKey() {
        return localKey;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPv() {
        return pv;
    }

    public String getBv() {
        return bv;
    }

    public boolean getIsShare() {
        return isShare;
    }
}
