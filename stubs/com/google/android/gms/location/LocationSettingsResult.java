// Stand-in for Google Play services' location settings result (not served).
package com.google.android.gms.location;

public class LocationSettingsResult {
}
