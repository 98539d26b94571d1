package com.syteno.stencil.bean;

public class ConditionBeanWrapper {
    private ConditionActionRespBean conditionBean;
    private Object chooseKey;
    private String choosedOperator;
    private String entityId;
    private String entityName;

    public ConditionBeanWrapper(ConditionActionRespBean conditionBean) {
        this.conditionBean = conditionBean;
    }

    public long getId() {
        return conditionBean.getId();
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
