// Stand-in for Play services' obfuscated fused location callback binder (not served).
package com.google.android.gms.location.internal;

public interface zzg {

    void a(FusedLocationProviderResult result);

    abstract class zza implements zzg {
    }
}
