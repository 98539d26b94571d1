package com.syteno.stencil.launcher;

import android.content.Context;

/**
 * Shows and removes the float window on the home screen.
 */
public class ActivityManagerProxy {

    public static native ActivityManagerProxy getInstance();

    public native void showFloatWindow(Context context);

    public native void removeView(Context context);
}
