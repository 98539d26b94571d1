/*
 * Carries a device id and its online state as one event value, set through the constructor and
 * read back by the two getters; the two setters are declared native, so their bodies come from
 * outside the Java code.
 */
package com.syteno.stencil.event.type;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BLELinkEventModel {
    String devId;
    boolean isOnline;

    public BLELinkEventModel(String devId, boolean isOnline) {
        this.devId = devId;
        this.isOnline = isOnline;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public native void setOnline(boolean online);

    public String getDevId() {
        return devId;
    }

    public native void setDevId(String devId);

    static {
        fixHelper.fixfunc(new int[]{11391, 11392, 11393, 11394});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
