package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * Polygon overlay of the AMap view.
 */
public class AMapPolygon extends ReactViewGroup {

    public AMapPolygon(Context context) {
        super(context);
    }
}
