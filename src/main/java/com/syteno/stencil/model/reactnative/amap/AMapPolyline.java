package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * Polyline overlay of the AMap view.
 */
public class AMapPolyline extends ReactViewGroup {

    public AMapPolyline(Context context) {
        super(context);
    }
}
