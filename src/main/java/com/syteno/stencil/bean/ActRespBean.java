package com.syteno.stencil.bean;

public class ActRespBean {
    private int dpId;

    public int getDpId() {
        return dpId;
    }

    public void setDpId(int dpId) {
        this.dpId = dpId;
    }
}
