/*
 * Holds a mobile number, a name and an autoSharing flag, together with a list of DevShareBean
 * entries and a list of GroupShareBean entries. The setters store the given values and list
 * references as they are. The flag is written by setAutoSharing but read through the native
 * isAutoSharing, and getGroups is native too.
 */
package com.tuya.smart.sdk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class UserShareInfoBean {
    private String mobile;
    private String name;
    private boolean autoSharing;
    /**
     * Null until setDevices is called, and getDevices then returns this same list object.
     */
    private List<DevShareBean> devices;
    private List<GroupShareBean> groups;

    static {
        fixHelper.fixfunc(new int[]{10415, 10416, 10417, 10418, 10419, 10420, 10421, 10422, 10423, 10424});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public native boolean isAutoSharing();

    public void setAutoSharing(boolean autoSharing) {
        this.autoSharing = autoSharing;
    }

    public List<DevShareBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevShareBean> devices) {
        this.devices = devices;
    }

    public native List<GroupShareBean> getGroups();

    public void setGroups(List<GroupShareBean> groups) {
        this.groups = groups;
    }
}
