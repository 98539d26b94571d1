// Stand-in for Google Play services' marker delegate (not served).
package com.google.android.gms.maps.model.internal;

public interface zzf {
}
