// Stand-in for Google Play services' location result (not served).
package com.google.android.gms.location;

public class LocationResult {
}
