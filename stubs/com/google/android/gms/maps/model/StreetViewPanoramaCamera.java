// Stand-in for Google Play services' Street View camera (not served): the members used.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaCamera {
    public float zoom;
    public float tilt;
    public float bearing;

    public native int getVersionCode();
}
