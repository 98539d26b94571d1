// Stand-in for Google Play services' map polygon options (not served): the members used.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Getters have no bodies here; Play services returns the configured values.
 */
public class PolygonOptions {
    public native int getVersionCode();

    public native List<LatLng> getPoints();

    public native List<List<LatLng>> zzbpl();

    public native float getStrokeWidth();

    public native int getStrokeColor();

    public native int getFillColor();

    public native float getZIndex();

    public native boolean isVisible();

    public native boolean isGeodesic();

    public native boolean isClickable();
}
