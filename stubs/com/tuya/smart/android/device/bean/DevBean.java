// Stand-in for the vendor SDK's device bean inside a gateway (not served): the members the app uses.
package com.tuya.smart.android.device.bean;

import java.util.Map;

public class DevBean {
    private String devId;
    private String name;
    private String icon;
    private String productId;
    private String ui;
    private String uiType;
    private String uiPhase;
    private Map<String, Object> uiConfig;
    private String panelConfig;
    private String verSw;
    private boolean rnFind;
    private long i18nTime;
    private int ability;
    private boolean supportGroup;
    private boolean isOnline;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getProductId() {
        return productId;
    }

    public String getUi() {
        return ui;
    }

    public String getUiType() {
        return uiType;
    }

    public String getUiPhase() {
        return uiPhase;
    }

    public Map<String, Object> getUiConfig() {
        return uiConfig;
    }

    public String getPanelConfig() {
        return panelConfig;
    }

    public String getVerSw() {
        return verSw;
    }

    public boolean getRnFind() {
        return rnFind;
    }

    public long getI18nTime() {
        return i18nTime;
    }

    public int getAbility() {
        return ability;
    }

    public boolean isSupportGroup() {
        return supportGroup;
    }

    public boolean getIsOnline() {
        return isOnline;
    }
}
