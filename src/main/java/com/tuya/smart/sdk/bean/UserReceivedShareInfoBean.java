/*
 * Holds a mobile number and a name together with a list of DevShareBean entries and a list of
 * GroupShareBean entries. The setters store the given list references as they are, and getDevices
 * returns the stored reference, so later changes to a list show through on both sides. getGroups
 * is declared native.
 */
package com.tuya.smart.sdk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class UserReceivedShareInfoBean {
    private String mobile;
    private String name;
    /**
     * Null until setDevices is called; no empty list is made by default.
     */
    private List<DevShareBean> devices;
    private List<GroupShareBean> groups;

    static {
        fixHelper.fixfunc(new int[]{21776, 21777, 21778, 21779, 21780, 21781, 21782, 21783});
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
