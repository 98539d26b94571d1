/*
 * Writes a PointOfInterest into a Parcel as four numbered fields: the version code, the nested aho
 * object, the ahp value and name. Parsing and array allocation are native methods. The static
 * block passes the class's numbers to fixHelper.fixfunc.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.PointOfInterest;

public class PointOfInterestCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9799, 9800, 9801, 9802});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final PointOfInterest pointOfInterest, final Parcel dest, final int flags) {
        // zzaj must receive this start position after the last field, closing the group opened
        // here.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, pointOfInterest.getVersionCode());
        // aho is the only field written with the caller's flags.
        zzb.zza(dest, 2, pointOfInterest.aho, flags, false);
        zzb.zza(dest, 3, pointOfInterest.ahp, false);
        zzb.zza(dest, 4, pointOfInterest.name, false);
        zzb.zzaj(dest, headerStart);
    }

    public native PointOfInterest a(final Parcel parcel);

    public native PointOfInterest[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
