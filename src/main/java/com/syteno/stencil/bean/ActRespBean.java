/*
 * Holds one dp action as read in: its dp id, its dp name and the OperateBean values it can take;
 * only the id has a setter.
 */
package com.syteno.stencil.bean;

import java.util.List;

public class ActRespBean {
    private int dpId;
    private String dpName;
    private List<OperateBean> values;

    public int getDpId() {
        return dpId;
    }

    public void setDpId(int dpId) {
        this.dpId = dpId;
    }

    public String getDpName() {
        return dpName;
    }

    public List<OperateBean> getValues() {
        return values;
    }
}
