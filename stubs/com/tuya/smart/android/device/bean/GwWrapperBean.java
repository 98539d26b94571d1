// Stand-in for the vendor SDK's cached gateway with its devices (not served): the members the app uses.
package com.tuya.smart.android.device.bean;

import java.util.Map;

public class GwWrapperBean {
    private GwBean gwBean;
    private HgwBean hgwBean;
    private Map<String, DevWrapperBean> devMap;

    public GwBean getGwBean() {
        return gwBean;
    }

    public HgwBean getHgwBean() {
        return hgwBean;
    }

    public Map<String, DevWrapperBean> getDevMap() {
        return devMap;
    }

    public native String getGwId();

    public native boolean isOnline();

    public native boolean isIntranetControl();
}
