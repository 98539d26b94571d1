/*
 * Writes a LocationAvailability into a Parcel as four numbered fields plus a version code, and
 * acts as its Parcelable.Creator through native methods for single objects and arrays.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.LocationAvailability;

public class LocationAvailabilityCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8244, 8245, 8246, 8247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeLocationAvailability(LocationAvailability locationAvailability,
            Parcel parcel, int flags) {
        // Every write sits between zzcn and zzaj, which closes the object using the marker zzcn
        // returned. Fields 1 to 4 take abA to abD in order, with the version code under 1000.
        int i = zzb.zzcn(parcel);
        zzb.zzc(parcel, 1, locationAvailability.abA);
        zzb.zzc(parcel, 2, locationAvailability.abB);
        // Field 3 goes through zza while its neighbours use zzc, so the overload is chosen by the
        // field's own type. A reader must use the same number and type for it.
        zzb.zza(parcel, 3, locationAvailability.abC);
        zzb.zzc(parcel, 4, locationAvailability.abD);
        zzb.zzc(parcel, 1000, locationAvailability.getVersionCode());
        zzb.zzaj(parcel, i);
    }

    public native LocationAvailability a(Parcel parcel);

    public native LocationAvailability[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
