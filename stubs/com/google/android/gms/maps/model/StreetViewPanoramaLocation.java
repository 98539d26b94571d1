// Stand-in for Google Play services' Street View location (not served): the members used.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaLocation {
    public StreetViewPanoramaLink[] links;
    public LatLng position;
    public String panoId;

    public native int getVersionCode();
}
