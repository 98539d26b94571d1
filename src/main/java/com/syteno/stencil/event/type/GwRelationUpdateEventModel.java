/*
 * Holds a list of gateway wrapper beans and a success flag for one event; there is no constructor
 * assigning them, so both stay null and false until set directly, being public, or through the
 * native setters.
 */
package com.syteno.stencil.event.type;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.GwWrapperBean;

import java.util.List;

public class GwRelationUpdateEventModel {
    public List<GwWrapperBean> list;
    public boolean success;

    public native boolean isSuccess();

    public native void setSuccess(boolean success);

    public native List<GwWrapperBean> getList();

    public native void setList(List<GwWrapperBean> list);

    static {
        fixHelper.fixfunc(new int[]{11802, 11803, 11804, 11805});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
