/*
 * Holds one condition type: a numeric id, a sub-id, a name and the list of values it can take.
 * Name and values have no setters, so code building one by hand cannot fill them.
 */
package com.syteno.stencil.bean;

import java.util.List;

public class ConditionActionRespBean {
    private long id;
    private String entitySubId;
    private String name;
    private List<OperateBean> values;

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

    public String getName() {
        return name;
    }

    public List<OperateBean> getValues() {
        return values;
    }
}
