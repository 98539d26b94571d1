package com.tuya.smart.sdk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Same shape as UserReceivedShareInfoBean plus an autoSharing flag. With no field initializers,
 * the flag starts false and both lists start null until set.
 */
public class UserShareInfoBean {
    private String mobile;
    private String name;
    private boolean autoSharing;
    private List<DevShareBean> devices;
    private List<GroupShareBean> groups;

    static {
        fixHelper.fixfunc(new int[]{10415, 10416, 10417, 10418, 10419, 10420, 10421, 10422, 10423, 10424});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getMobile();

    public native void setMobile(String mobile);

    public native String getName();

    public native void setName(String name);

    public native boolean isAutoSharing();

    public native void setAutoSharing(boolean autoSharing);

    public native List<DevShareBean> getDevices();

    public native void setDevices(List<DevShareBean> devices);

    public native List<GroupShareBean> getGroups();

    public native void setGroups(List<GroupShareBean> groups);
}
