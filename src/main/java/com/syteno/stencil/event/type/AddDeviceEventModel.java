package com.syteno.stencil.event.type;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.CommonDeviceBean;

public class AddDeviceEventModel {
    private CommonDeviceBean bean;

    /**
     * Keeps the given reference as is, with no null check; no Java setter replaces it afterwards.
     */
    public AddDeviceEventModel(CommonDeviceBean bean) {
        this.bean = bean;
    }

    public CommonDeviceBean getBean() {
        return bean;
    }

    static {
        fixHelper.fixfunc(new int[]{12895, 1});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
