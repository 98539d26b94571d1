package com.syteno.stencil.event.type;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.bean.PersonBean;

/**
 * No explicit constructor, so a new instance has person null and position 0 until the setters run.
 */
public class EditPersonEventModel {
    private PersonBean person;
    private int position;

    public native PersonBean getPerson();

    public native void setPerson(PersonBean person);

    public native int getPosition();

    public native void setPosition(int position);

    static {
        fixHelper.fixfunc(new int[]{8861, 8862, 8863, 8864});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
