// Stand-in for Play services' obfuscated precondition checks (not served): the members used.
package com.google.android.gms.common.internal;

public final class zzab {

    public static native <T> T zzy(T reference);

    public static native void zza(boolean expression, Object errorMessage);

    public static native void zzb(boolean expression, Object errorMessage);
}
