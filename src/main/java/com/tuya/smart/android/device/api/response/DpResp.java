/*
 * Carries a dps string with a device id and a gateway id. The setters assign the public fields
 * directly, while the three getters are declared native.
 */
package com.tuya.smart.android.device.api.response;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class DpResp {

    /**
     * These fields are public as well as settable, so callers can also write them directly without
     * going through the setters.
     */
    public String dps;
    public String devId;
    public String gwId;

    static {
        fixHelper.fixfunc(new int[]{756, 757, 758, 759, 760, 761});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native String getDps();

    public void setDps(String dps) {
        this.dps = dps;
    }

    public native String getDevId();

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public native String getGwId();

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }
}
