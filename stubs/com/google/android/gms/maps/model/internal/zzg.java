// Stand-in for Google Play services' polygon delegate (not served).
package com.google.android.gms.maps.model.internal;

public interface zzg {
}
