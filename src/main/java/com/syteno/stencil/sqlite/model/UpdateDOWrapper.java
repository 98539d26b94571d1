/*
 * Carries one update check's answer to AboutPresenter.onUpdateResult. It reads updateDO when a
 * version is already downloaded and getUpdateBean when one is still to download.
 */
package com.syteno.stencil.sqlite.model;

import com.syteno.stencil.bean.UpdateBean;
import com.syteno.stencil.component.update.UpdateCheckStatusEnum;

/**
 * Result of an update check: its status, the stored update and the cloud's newer version.
 */
public class UpdateDOWrapper {
    public UpdateCheckStatusEnum status;
    public UpdateDO updateDO;
    private UpdateBean updateBean;

    public UpdateBean getUpdateBean() {
        return updateBean;
    }

    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;
    }
}
