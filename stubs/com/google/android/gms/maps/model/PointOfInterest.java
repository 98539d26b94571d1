// Stand-in for Google Play services' map point of interest (not served): the members used.
package com.google.android.gms.maps.model;

public class PointOfInterest {
    public LatLng aho;
    public String ahp;
    public String name;

    public native int getVersionCode();
}
