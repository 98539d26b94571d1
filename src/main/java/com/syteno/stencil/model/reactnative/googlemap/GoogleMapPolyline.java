package com.syteno.stencil.model.reactnative.googlemap;

import android.content.Context;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Polyline overlay of the Google map view.
 */
public class GoogleMapPolyline extends ReactViewGroup {

    public GoogleMapPolyline(Context context) {
        super(context);
    }

    public native void setWidth(float width);

    public native void setColor(int color);

    /**
     * Array of {latitude, longitude} maps.
     */
    public native void setCoordinates(ReadableArray coordinates);

    public native void setGeodesic(boolean geodesic);

    public native void setZIndex(float zIndex);
}
