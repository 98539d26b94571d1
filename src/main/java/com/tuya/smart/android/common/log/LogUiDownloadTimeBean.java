package com.tuya.smart.android.common.log;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Log record with elapsed_time, network_type and uiid. The accessors are native, and the
 * snake_case field names are kept as they stand.
 */
public class LogUiDownloadTimeBean {

    /**
     * Log type key under which this record is reported.
     */
    public static final String S_LOG_TYPE = "ui_download_time";

    private int elapsed_time;

    private String network_type;

    private String uiid;

    static {
        fixHelper.fixfunc(new int[]{146, 147, 148, 149, 150, 151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native String getNetwork_type();

    public native void setNetwork_type(String network_type);

    public native String getUiid();

    public native void setUiid(String uiid);

    public native int getElapsed_time();

    public native void setElapsed_time(int elapsed_time);
}
