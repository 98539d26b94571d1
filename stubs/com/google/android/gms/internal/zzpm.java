// Stand-in for Play services' obfuscated API call holder (not served): its nested type.
package com.google.android.gms.internal;

public class zzpm {

    public interface zzb<R> {
    }
}
