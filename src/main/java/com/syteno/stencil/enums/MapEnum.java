package com.syteno.stencil.enums;

import a.does.not.Exists0;

import android.os.Build;

/**
 * Ordinals follow declaration order: GOOGLE is 0 and GAODE is 1.
 */
public enum MapEnum {
    GOOGLE,
    GAODE;
    MapEnum() {
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
