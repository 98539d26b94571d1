// Stand-in for Google Play services' map visible region (not served): the members used.
package com.google.android.gms.maps.model;

public class VisibleRegion {
    public LatLng nearLeft;
    public LatLng nearRight;
    public LatLng farLeft;
    public LatLng farRight;
    public LatLngBounds latLngBounds;

    public native int getVersionCode();
}
