/*
 * Writes a LocationRequest into a Parcel as eight numbered fields plus a version code, and acts as
 * its Parcelable.Creator through native methods for single objects and arrays.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.LocationRequest;

public class LocationRequestCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8344, 8345, 8346, 8347});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeLocationRequest(LocationRequest locationRequest, Parcel parcel,
            int flags) {
        int i = zzb.zzcn(parcel);
        // Fields 1 and 6 use zzc and the others use zza, each picked by the field's own type. The
        // reader must use the same numbers and types for every field.
        zzb.zzc(parcel, 1, locationRequest.mPriority);
        zzb.zza(parcel, 2, locationRequest.abE);
        zzb.zza(parcel, 3, locationRequest.abF);
        zzb.zza(parcel, 4, locationRequest.Oq);
        zzb.zza(parcel, 5, locationRequest.abj);
        zzb.zzc(parcel, 6, locationRequest.abG);
        zzb.zza(parcel, 7, locationRequest.abH);
        // The version code under 1000 is written before field 8. Each write carries its own
        // number, so the order in the parcel does not follow the numbering.
        zzb.zzc(parcel, 1000, locationRequest.getVersionCode());
        zzb.zza(parcel, 8, locationRequest.abI);
        zzb.zzaj(parcel, i);
    }

    public native LocationRequest a(Parcel parcel);

    public native LocationRequest[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
