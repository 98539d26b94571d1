// Stand-in for the vendor SDK's cached gateway with its devices (not served): the members the app uses.
package com.tuya.smart.android.device.bean;

import java.util.Map;

public class GwWrapperBean {
    private GwBean gwBean;
    private HgwBean hgwBean;
    private Map<String, DevWrapperBean> devMap;
    private boolean online;

    public GwWrapperBean(GwBean gwBean, Map<String, DevWrapperBean> devMap, boolean online) {
        this.gwBean = gwBean;
        this.devMap = devMap;
        this.online = online;
    }

    public GwBean getGwBean() {
        return gwBean;
    }

    public HgwBean getHgwBean() {
        return hgwBean;
    }

    public Map<String, DevWrapperBean> getDevMap() {
        return devMap;
    }

    public String getGwId() {
        return gwBean.getGwId();
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Control over the local network; the stand-in devices are reached through the cloud only.
     */
    public boolean isIntranetControl() {
        return false;
    }
}
