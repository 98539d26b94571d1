/*
 * Data holder with three public string fields, name, v and p, alongside a native getter and setter
 * for each.
 */
package com.tuya.smart.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class AppInfo {
    /**
     * The fields are public, so callers can read or write them directly as well as through the
     * accessors.
     */
    public String name;
    public String v;
    public String p;

    static {
        fixHelper.fixfunc(new int[]{12468, 12469, 12470, 12471, 12472, 12473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getV();

    public native void setV(String v);

    public native String getName();

    public native void setName(String name);

    public native String getP();

    public native void setP(String p);
}
