// Stand-in for Google Play services' map marker options (not served): the members used.
package com.google.android.gms.maps.model;

import android.os.IBinder;

/**
 * Getters have no bodies here; Play services returns the options' set values.
 */
public class MarkerOptions {
    public native int getVersionCode();

    public native LatLng getPosition();

    public native String getTitle();

    public native String getSnippet();

    public native IBinder zzbpk();

    public native float getAnchorU();

    public native float getAnchorV();

    public native boolean isDraggable();

    public native boolean isVisible();

    public native boolean isFlat();

    public native float getRotation();

    public native float getInfoWindowAnchorU();

    public native float getInfoWindowAnchorV();

    public native float getAlpha();

    public native float getZIndex();
}
