/*
 * Wraps a condition type from the cloud and adds the user's choices for it: the chosen value key,
 * the chosen operator, and the entity it applies to with that entity's name. Id, name, sub-id and
 * values read straight through to the wrapped bean. The other four fields live only in the wrapper
 * and start null until their setters run.
 */
package com.syteno.stencil.bean;

import java.util.List;

public class ConditionBeanWrapper {
    private ConditionActionRespBean conditionBean;
    /**
     * Typed Object to match OperateBean keys, which can be of any type.
     */
    private Object chooseKey;
    private String choosedOperator;
    private String entityId;
    private String entityName;

    /**
     * conditionBean must not be null, because every pass-through getter dereferences it.
     */
    public ConditionBeanWrapper(ConditionActionRespBean conditionBean) {
        this.conditionBean = conditionBean;
    }

    public long getId() {
        return conditionBean.getId();
    }

    public String getName() {
        return conditionBean.getName();
    }

    public String getEntitySubId() {
        return conditionBean.getEntitySubId();
    }

    public List<OperateBean> getValues() {
        return conditionBean.getValues();
    }

    public Object getChooseKey() {
        return chooseKey;
    }

    public String getChoosedOperator() {
        return choosedOperator;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setChooseKey(Object chooseKey) {
        this.chooseKey = chooseKey;
    }

    public void setChoosedOperator(String choosedOperator) {
        this.choosedOperator = choosedOperator;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
