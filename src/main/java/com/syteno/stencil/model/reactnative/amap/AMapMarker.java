package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * Marker of the AMap view.
 */
public class AMapMarker extends ReactViewGroup {

    public AMapMarker(Context context) {
        super(context);
    }
}
