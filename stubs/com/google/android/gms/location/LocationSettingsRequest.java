// Stand-in for Google Play services' location settings request (not served).
package com.google.android.gms.location;

public class LocationSettingsRequest {
}
