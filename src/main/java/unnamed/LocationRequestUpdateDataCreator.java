/*
 * Writes a LocationRequestUpdateData into a Parcel as six numbered fields plus a version code, and
 * acts as its Parcelable.Creator through native methods for single objects and arrays.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public class LocationRequestUpdateDataCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8532, 8533, 8534, 8535});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public static void writeLocationRequestUpdateData(
            LocationRequestUpdateData locationRequestUpdateData, Parcel parcel, int flags) {
        int i = zzb.zzcn(parcel);
        // Field 1 is acy, and field 2 is a nested object that takes the caller's flags. All writes
        // lie between the zzcn marker and zzaj.
        zzb.zzc(parcel, 1, locationRequestUpdateData.acy);
        zzb.zza(parcel, 2, locationRequestUpdateData.acz, flags, false);
        // Fields 3, 5 and 6 come from the zzbmq, zzbmr and zzbms calls rather than from fields.
        // What is written is whatever those methods return at write time.
        zzb.zza(parcel, 3, locationRequestUpdateData.zzbmq(), false);
        // mPendingIntent is nested under 4 with the caller's flags, in the same way as field 2.
        zzb.zza(parcel, 4, locationRequestUpdateData.mPendingIntent, flags, false);
        zzb.zza(parcel, 5, locationRequestUpdateData.zzbmr(), false);
        zzb.zza(parcel, 6, locationRequestUpdateData.zzbms(), false);
        zzb.zzc(parcel, 1000, locationRequestUpdateData.getVersionCode());
        zzb.zzaj(parcel, i);
    }

    public native LocationRequestUpdateData a(Parcel parcel);

    public native LocationRequestUpdateData[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
