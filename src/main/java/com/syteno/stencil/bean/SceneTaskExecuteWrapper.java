/*
 * Tracks one scene action while its scene runs. The wrapped request supplies the entity id and
 * name. Three flags record whether the action succeeded, whether the device was online and whether
 * the wait timed out. isActionsContain checks a device report against the action's executor
 * properties.
 */
package com.syteno.stencil.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SceneTaskExecuteWrapper {
    private SceneTaskReqBean task;
    private boolean executeSuccess;
    private boolean online;
    private boolean timeOut;
    private String devIconUrl;

    public SceneTaskExecuteWrapper(SceneTaskReqBean task) {
        this.task = task;
    }

    public String getEntityId() {
        return task.getEntityId();
    }

    public String getEntityName() {
        return task.getEntityName();
    }

    /**
     * Whether the reported dps hold one of this action's executor properties.
     */
    public boolean isActionsContain(String dps) {
        // dps must be a JSON object text. Matching is by key only, so a reported value that
        // differs from the one the action set still counts: executor {"1":true} with report
        // {"1":false} gives true.
        JSONObject reported = JSON.parseObject(dps);
        for (String dpId : task.getExecutorProperty().keySet()) {
            if (reported.containsKey(dpId)) {
                return true;
            }
        }
        // Also reached when the executor map has no keys.
        return false;
    }

    public boolean isExecuteSuccess() {
        return executeSuccess;
    }

    public void setExecuteSuccess(boolean executeSuccess) {
        this.executeSuccess = executeSuccess;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    public void setDevIconUrl(String devIconUrl) {
        this.devIconUrl = devIconUrl;
    }
}
