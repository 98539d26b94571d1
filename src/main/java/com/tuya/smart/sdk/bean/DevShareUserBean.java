/*
 * Holds one user record: a numeric id and four strings (name, mobile, head picture, username). All
 * ten accessors are declared native, so none of the Java bodies in this class read or write these
 * fields.
 */
package com.tuya.smart.sdk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class DevShareUserBean {
    private long id;
    private String name;
    private String mobile;
    private String headPic;
    private String username;

    static {
        fixHelper.fixfunc(new int[]{9921, 9922, 9923, 9924, 9925, 9926, 9927, 9928, 9929, 9930});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native long getId();

    public native void setId(long id);

    public native String getName();

    public native void setName(String name);

    public native String getMobile();

    public native void setMobile(String mobile);

    public native String getHeadPic();

    public native void setHeadPic(String headPic);

    public native String getUsername();

    public native void setUsername(String username);
}
