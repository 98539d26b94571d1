/*
 * Pairs a gateway id with its DeviceInfoBean. Every accessor is declared native, so no Java code
 * in this class reads or writes the private fields.
 */
package com.tuya.smart.android.device.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class GWDevInfoWrapper {
    private String gwId;

    private DeviceInfoBean deviceInfoBean;

    static {
        fixHelper.fixfunc(new int[]{35, 36, 37, 38});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native String getGwId();

    public native void setGwId(String gwId);

    public native DeviceInfoBean getDeviceInfoBean();

    public native void setDeviceInfoBean(DeviceInfoBean deviceInfoBean);
}
