package com.syteno.stencil.bean;

public class ConditionActionRespBean {
    private long id;
    private String entitySubId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEntitySubId() {
        return entitySubId;
    }

    public void setEntitySubId(String entitySubId) {
        this.entitySubId = entitySubId;
    }
}
