package com.syteno.stencil.bean;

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

    /**
     * Whether the reported dps hold one of this action's executor properties.
     */
    public native boolean isActionsContain(String dps);

    public boolean isExecuteSuccess() {
        return executeSuccess;
    }

    public void setExecuteSuccess(boolean executeSuccess) {
        this.executeSuccess = executeSuccess;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    public void setDevIconUrl(String devIconUrl) {
        this.devIconUrl = devIconUrl;
    }
}
