/*
 * A lazily created singleton wrapping FloatWindowManager. Showing checks first that no window is
 * up, so a second small window isn't added. Removing hides both the small and the big window.
 */
package com.syteno.stencil.launcher;

import android.content.Context;

import unnamed.FloatWindowManager;

/**
 * Shows and removes the float window on the home screen.
 */
public class ActivityManagerProxy {
    private static ActivityManagerProxy instance;

    /**
     * synchronized so two threads calling it first at the same time don't build two instances.
     */
    public static synchronized ActivityManagerProxy getInstance() {
        if (instance == null) {
            instance = new ActivityManagerProxy();
        }
        return instance;
    }

    /**
     * The small icon, unless a window (the icon or the open panel) is already shown.
     */
    public void showFloatWindow(Context context) {
        if (!FloatWindowManager.isWindowShowing()) {
            FloatWindowManager.showSmallWindow(context);
        }
    }

    public void removeView(Context context) {
        FloatWindowManager.hideSmallWindow(context);
        FloatWindowManager.hideBigWindow(context);
    }
}
