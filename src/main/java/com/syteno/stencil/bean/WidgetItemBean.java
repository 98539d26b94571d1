/*
 * One widget row: a name, an icon URL, the switch state and the command that toggles it. iconUrl
 * can be set but not read back here, and dpOperateBean stays null until its setter runs.
 */
package com.syteno.stencil.bean;

public class WidgetItemBean {
    private String name;
    private String iconUrl;
    private boolean switchOn;
    private DpOperateBean dpOperateBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public DpOperateBean getDpOperateBean() {
        return dpOperateBean;
    }

    public void setDpOperateBean(DpOperateBean dpOperateBean) {
        this.dpOperateBean = dpOperateBean;
    }
}
