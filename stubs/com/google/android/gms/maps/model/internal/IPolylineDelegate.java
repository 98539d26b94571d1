// Stand-in for Google Play services' polyline delegate (not served).
package com.google.android.gms.maps.model.internal;

public interface IPolylineDelegate {
}
