// Stand-in for Google Play services' geofence (not served): the members used.
package com.google.android.gms.location.internal;

public class ParcelableGeofence {
    public native int getVersionCode();

    public native String getRequestId();

    public native long getExpirationTime();

    public native short zzbmt();

    public native double getLatitude();

    public native double getLongitude();

    public native float getRadius();

    public native int zzbmu();

    public native int zzbmv();

    public native int zzbmw();
}
