// Stand-in for Play services' obfuscated SafeParcel writer (not served): the members used.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class zzb {

    /**
     * Every writer method has no body here, unlike the library's plain Java writer; a call needs a
     * native library or throws UnsatisfiedLinkError.
     */
    public static native int zzcn(Parcel parcel);

    public static native void zzaj(Parcel parcel, int headerStart);

    public static native void zzc(Parcel parcel, int id, int value);

    public static native void zza(Parcel parcel, int id, boolean value);

    public static native void zza(Parcel parcel, int id, short value);

    public static native void zza(Parcel parcel, int id, long value);

    public static native void zza(Parcel parcel, int id, float value);

    public static native void zza(Parcel parcel, int id, double value);

    public static native void zza(Parcel parcel, int id, String value, boolean writeNull);

    public static native void zza(Parcel parcel, int id, IBinder value, boolean writeNull);

    public static native void zza(Parcel parcel, int id, Parcelable value, int flags,
            boolean writeNull);

    public static native <T extends Parcelable> void zza(Parcel parcel, int id, T[] values,
            int flags, boolean writeNull);

    public static native <T extends Parcelable> void zzc(Parcel parcel, int id, List<T> values,
            boolean writeNull);

    public static native void zzd(Parcel parcel, int id, List<?> values, boolean writeNull);
}
