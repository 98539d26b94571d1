// Stand-in for Google Play services' map camera position (not served): the members used.
package com.google.android.gms.maps.model;

public class CameraPosition {
    public LatLng target;
    public float zoom;
    public float tilt;
    public float bearing;

    public native int getVersionCode();
}
