// Stand-in for Google Play services' map circle options (not served): the members used.
package com.google.android.gms.maps.model;

public class CircleOptions {
    public native int getVersionCode();

    public native LatLng getCenter();

    public native double getRadius();

    public native float getStrokeWidth();

    public native int getStrokeColor();

    public native int getFillColor();

    public native float getZIndex();

    public native boolean isVisible();

    public native boolean isClickable();
}
