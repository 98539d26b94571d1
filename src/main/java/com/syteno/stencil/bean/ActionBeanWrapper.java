package com.syteno.stencil.bean;

public class ActionBeanWrapper {
    private ActRespBean actRespBean;
    private Object chooseKey;

    public ActionBeanWrapper(ActRespBean actRespBean) {
        this.actRespBean = actRespBean;
    }

    /**
     * The action's dp id.
     */
    public int getId() {
        return actRespBean.getDpId();
    }

    public Object getChooseKey() {
        return chooseKey;
    }

    public void setChooseKey(Object chooseKey) {
        this.chooseKey = chooseKey;
    }
}
