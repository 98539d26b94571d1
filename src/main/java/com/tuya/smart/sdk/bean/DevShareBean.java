/*
 * Plain data holder for one shared entry: an id, a name and an icon URL as strings, plus a share
 * flag. Each string has a plain getter and setter. The flag is written by setShare but read
 * through isShare, which is declared native, so no Java code here reads the share field.
 */
package com.tuya.smart.sdk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class DevShareBean {
    private String id;
    private String name;
    private String iconUrl;
    private boolean share;

    static {
        fixHelper.fixfunc(new int[]{16314, 16315, 16316, 16317, 16318, 16319, 16320, 16321});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public native boolean isShare();

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
