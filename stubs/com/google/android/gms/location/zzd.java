// Stand-in for Play services' obfuscated location callback binder (not served).
package com.google.android.gms.location;

public interface zzd {

    void a(LocationResult result);

    void a(LocationAvailability availability);

    abstract class zza implements zzd {
    }
}
