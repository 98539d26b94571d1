/*
 * A scene as requests carry it: its id, its name, its actions and its conditions. The two lists
 * are stored as given, not copied, so changing a list after setActions or setConditions changes
 * the scene. Either list is null if never set.
 */
package com.syteno.stencil.bean;

import java.util.List;

public class SceneReqBean {
    private String id;
    private String name;
    private List<SceneTaskReqBean> actions;
    private List<ConditionReqBean> conditions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SceneTaskReqBean> getActions() {
        return actions;
    }

    public void setActions(List<SceneTaskReqBean> actions) {
        this.actions = actions;
    }

    public List<ConditionReqBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionReqBean> conditions) {
        this.conditions = conditions;
    }
}
