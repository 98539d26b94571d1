/*
 * LinearLayout with fields for an icon, a text and a mask view. Every constructor calls init, and
 * init, the setters and both showMask variants are native methods, so no Java code here does the
 * setup or updates.
 */
package com.syteno.stencil.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class DeviceDpOperateLayout extends LinearLayout {
    /**
     * No Java code in this class assigns these fields, so only the native methods can set them.
     */
    private ImageView iv;
    private TextView tv;
    private View mVMask;

    static {
        fixHelper.fixfunc(new int[]{19882, 19883, 19884, 19885, 19886, 19887});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each constructor first chains to the matching LinearLayout constructor, so the base view is
     * built before init runs.
     */
    public DeviceDpOperateLayout(Context context) {
        super(context);
        init(context);
    }

    public DeviceDpOperateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceDpOperateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private native void init(Context context);

    public native void showMask(boolean isShow, int resId);

    public native void showMask(boolean isShow);

    public native void setMaskBgResId(int maskBgResId);

    public native void setDpIcon(int dpIconResId);

    public native void setDpText(String dpText);
}
