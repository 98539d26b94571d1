/*
 * Writes a LocationRequestInternal into a Parcel as numbered fields, and acts as its
 * Parcelable.Creator through native methods for single objects and arrays.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.internal.LocationRequestInternal;

public class LocationRequestInternalCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8473, 8474, 8475, 8476});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeLocationRequestInternal(LocationRequestInternal locationRequestInternal,
            Parcel parcel, int flags) {
        int i = zzb.zzcn(parcel);
        // Field 1 is a nested object written with the caller's flags. Numbers 2 and 3 are not
        // written, so the ids jump from 1 to 4.
        zzb.zza(parcel, 1, locationRequestInternal.Oo, flags, false);
        zzb.zza(parcel, 4, locationRequestInternal.aaV);
        zzb.zzc(parcel, 5, locationRequestInternal.acv, false);
        // mTag is written under 6 between fields 5 and 7. All writes must stay inside the zzcn and
        // zzaj pair.
        zzb.zza(parcel, 6, locationRequestInternal.mTag, false);
        zzb.zza(parcel, 7, locationRequestInternal.acw);
        // The version code under 1000 comes before field 8, so the order of writes differs from
        // the id order. The reader must match by number.
        zzb.zzc(parcel, 1000, locationRequestInternal.getVersionCode());
        zzb.zza(parcel, 8, locationRequestInternal.acx);
        zzb.zzaj(parcel, i);
    }

    public native LocationRequestInternal a(Parcel parcel);

    public native LocationRequestInternal[] a(int i);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
