/*
 * Writes a FusedLocationProviderResult into a Parcel, and acts as its Parcelable.Creator through
 * native methods for single objects and arrays.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.internal.FusedLocationProviderResult;

public class FusedLocationProviderResultCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8418, 8419, 8420, 8421});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeFusedLocationProviderResult(
            FusedLocationProviderResult fusedLocationProviderResult, Parcel parcel, int flags) {
        int i = zzb.zzcn(parcel);
        // The Status is written as a nested object under field 1, passing on the caller's flags.
        // The version code follows under 1000, between the zzcn marker and its closing zzaj.
        zzb.zza(parcel, 1, fusedLocationProviderResult.getStatus(), flags, false);
        zzb.zzc(parcel, 1000, fusedLocationProviderResult.getVersionCode());
        zzb.zzaj(parcel, i);
    }

    public native FusedLocationProviderResult a(Parcel parcel);

    public native FusedLocationProviderResult[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
