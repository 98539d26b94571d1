/*
 * Writes a ParcelableGeofence into a Parcel as nine numbered fields plus a version code, and acts
 * as its Parcelable.Creator through native methods for single objects and arrays.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.internal.ParcelableGeofence;

public class ParcelableGeofenceCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8508, 8509, 8510, 8511});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public static void writeParcelableGeofence(ParcelableGeofence parcelableGeofence,
            Parcel parcel, int flags) {
        int i = zzb.zzcn(parcel);
        // Field 1 is the request id. Fields 2 to 6 go through zza for the expiry, zzbmt, latitude,
        // longitude and radius, each by its own type. Fields 7, 8 and 9 use zzc.
        zzb.zza(parcel, 1, parcelableGeofence.getRequestId(), false);
        zzb.zza(parcel, 2, parcelableGeofence.getExpirationTime());
        zzb.zza(parcel, 3, parcelableGeofence.zzbmt());
        zzb.zza(parcel, 4, parcelableGeofence.getLatitude());
        zzb.zza(parcel, 5, parcelableGeofence.getLongitude());
        zzb.zza(parcel, 6, parcelableGeofence.getRadius());
        zzb.zzc(parcel, 7, parcelableGeofence.zzbmu());
        // The version code under 1000 sits between fields 7 and 8. Each write carries its number,
        // so the order in the parcel need not follow the numbering, but a reader must use the same
        // ids.
        zzb.zzc(parcel, 1000, parcelableGeofence.getVersionCode());
        zzb.zzc(parcel, 8, parcelableGeofence.zzbmv());
        zzb.zzc(parcel, 9, parcelableGeofence.zzbmw());
        zzb.zzaj(parcel, i);
    }

    public native ParcelableGeofence a(Parcel parcel);

    public native ParcelableGeofence[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
