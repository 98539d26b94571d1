/*
 * Holds one log record of how long a UI download took, with the network type and a uiid, all set
 * and read through plain getters and setters. S_LOG_TYPE names the kind of log this record belongs
 * to.
 */
package com.tuya.smart.android.common.log;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class LogUiDownloadTimeBean {

    public static final String S_LOG_TYPE = "ui_download_time";

    /**
     * Plain int duration; this class fixes no unit and does no range check.
     */
    private int elapsed_time;

    private String network_type;

    private String uiid;

    static {
        fixHelper.fixfunc(new int[]{146, 147, 148, 149, 150, 151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getUiid() {
        return uiid;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public int getElapsed_time() {
        return elapsed_time;
    }

    public void setElapsed_time(int elapsed_time) {
        this.elapsed_time = elapsed_time;
    }
}
