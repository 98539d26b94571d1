// Stand-in for Google Play services' connection result (not served).
package com.google.android.gms.common;

public class ConnectionResult {
}
