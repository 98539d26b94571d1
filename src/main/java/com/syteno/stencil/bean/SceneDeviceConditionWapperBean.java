/*
 * Pairs a device condition's display bean with the condition request it stands for. The display
 * bean can be set but not read back here.
 */
package com.syteno.stencil.bean;

public class SceneDeviceConditionWapperBean {
    private SceneDeviceConditionBean deviceTaskBean;
    private ConditionReqBean conditionReqBean;

    public void setDeviceTaskBean(SceneDeviceConditionBean deviceTaskBean) {
        this.deviceTaskBean = deviceTaskBean;
    }

    public ConditionReqBean getConditionReqBean() {
        return conditionReqBean;
    }

    public void setConditionReqBean(ConditionReqBean conditionReqBean) {
        this.conditionReqBean = conditionReqBean;
    }
}
