// Stand-in for Google Play services' map ground overlay options (not served): the members used.
package com.google.android.gms.maps.model;

import android.os.IBinder;

public class GroundOverlayOptions {
    public native int getVersionCode();

    public native IBinder zzbpj();

    public native LatLng getLocation();

    public native float getWidth();

    public native float getHeight();

    public native LatLngBounds getBounds();

    public native float getBearing();

    public native float getZIndex();

    public native boolean isVisible();

    public native float getTransparency();

    public native float getAnchorU();

    public native float getAnchorV();

    public native boolean isClickable();
}
