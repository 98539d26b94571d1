// Stand-in for Google Play services' geofencing API (not served).
package com.google.android.gms.location;

public interface GeofencingApi {
}
