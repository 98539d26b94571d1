package com.syteno.stencil.event.type;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;

public class DeviceTypeEventModel {
    private DeviceTypeBeanWrapper wrapper;

    /**
     * Stores the wrapper reference as passed, with no null check; the private field has no setter.
     */
    public DeviceTypeEventModel(DeviceTypeBeanWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public DeviceTypeBeanWrapper getWrapper() {
        return wrapper;
    }

    static {
        fixHelper.fixfunc(new int[]{17382, 1});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
