package com.syteno.stencil.activity.base;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

/**
 * Adds no behavior beyond Activity; its constructor only holds the Exists0 reference.
 */
public class MatchActivity extends Activity {

    public MatchActivity() {
        // Never true at runtime; keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
