/*
 * Describes a picture to draw on a canvas: four integer edges and a drawable id, each reached
 * through a native getter and setter pair.
 */
package com.tuya.smart.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class CanvasPicBean {

    /**
     * The edges are plain ints, and the Java code checks no range and no ordering between top and
     * bottom or left and right.
     */
    private int top;
    private int left;
    private int bottom;
    private int right;
    private int drawableId;

    static {
        fixHelper.fixfunc(new int[]{5492, 5493, 5494, 5495, 5496, 5497, 5498, 5499, 5500, 5501});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getTop();

    public native void setTop(int top);

    public native int getLeft();

    public native void setLeft(int left);

    public native int getBottom();

    public native void setBottom(int bottom);

    public native int getRight();

    public native void setRight(int right);

    public native int getDrawableId();

    public native void setDrawableId(int drawableId);
}
