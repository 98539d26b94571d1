package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;

/**
 * Guide screen for gesture passwords. The static block must stay first, so the native bodies are
 * registered before any of them can be called.
 */
public class GesturePasswordGuideActivity extends BaseActivity {

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{21510, 21511, 21512, 21513});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String getPageName();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initMenu();

    /**
     * Keep this public and taking one View: that is the form a layout onClick attribute needs.
     */
    public native void onCreateGesturePw(View view);

}
