// Stand-in for Google Play services' map polyline options (not served): the members used.
package com.google.android.gms.maps.model;

import java.util.List;

public class PolylineOptions {
    public native int getVersionCode();

    public native List<LatLng> getPoints();

    public native float getWidth();

    public native int getColor();

    public native float getZIndex();

    public native boolean isVisible();

    public native boolean isGeodesic();

    public native boolean isClickable();
}
