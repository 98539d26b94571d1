package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.amap.api.maps2d.model.LatLng;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Circle overlay of the AMap view.
 */
public class AMapCircle extends ReactViewGroup {

    public AMapCircle(Context context) {
        super(context);
    }

    public native void setCenter(LatLng center);

    public native void setRadius(double radius);

    public native void setStrokeWidth(float width);

    public native void setFillColor(int color);

    public native void setStrokeColor(int color);

    public native void setZIndex(float zIndex);
}
