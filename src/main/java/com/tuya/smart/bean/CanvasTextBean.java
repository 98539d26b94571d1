/*
 * Describes text to draw on a canvas: its position, the string, a color held as a string, a float
 * size, a centering flag and an Android Typeface. Each value is reached through a native getter
 * and setter pair.
 */
package com.tuya.smart.bean;

import a.does.not.Exists0;

import android.graphics.Typeface;
import android.os.Build;

import com.ali.fixHelper;

public class CanvasTextBean {

    private int x;
    private int y;
    private String text;
    /**
     * The color is kept as a string rather than a packed int, so whoever draws the text must
     * convert it.
     */
    private String color;
    private float textSize;
    private boolean isCenter;
    /**
     * Typeface is an Android graphics object, so this bean can only be used on the Android
     * runtime.
     */
    private Typeface typeface;

    static {
        fixHelper.fixfunc(new int[]{12380, 12381, 12382, 12383, 12384, 12385, 12386, 12387, 12388, 12389, 12390, 12391,
                12392, 12393});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getX();

    public native void setX(int x);

    public native int getY();

    public native void setY(int y);

    public native String getText();

    public native void setText(String text);

    public native String getColor();

    public native void setColor(String color);

    public native float getTextSize();

    public native void setTextSize(float textSize);

    public native boolean isCenter();

    public native void setCenter(boolean center);

    public native Typeface getTypeface();

    public native void setTypeface(Typeface typeface);
}
