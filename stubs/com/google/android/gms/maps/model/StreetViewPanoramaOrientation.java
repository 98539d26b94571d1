// Stand-in for Google Play services' Street View orientation (not served): the members used.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaOrientation {
    public float tilt;
    public float bearing;

    public native int getVersionCode();
}
