/*
 * Wraps an ActRespBean, passing its id, name and values through, and adds the chosen key.
 */
package com.syteno.stencil.bean;

import java.util.List;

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

    public String getName() {
        return actRespBean.getDpName();
    }

    public List<OperateBean> getValues() {
        return actRespBean.getValues();
    }

    /**
     * The text of the chosen value, or null when none is chosen.
     */
    public String getChooseTitle() {
        for (OperateBean value : actRespBean.getValues()) {
            // Keys compare by String.valueOf, so a chosen key of Integer 1 matches a value key
            // "1". A null chosen key matches none, and the first match wins.
            if (chooseKey != null && String.valueOf(chooseKey).equals(String.valueOf(value.getKey()))) {
                return value.getTitle();
            }
        }
        return null;
    }

    public Object getChooseKey() {
        return chooseKey;
    }

    public void setChooseKey(Object chooseKey) {
        this.chooseKey = chooseKey;
    }
}
