/*
 * Writes a LatLngBounds into a Parcel as three numbered fields: the version code, then the
 * southwest and northeast corners as nested objects. Reading and array creation are native.
 * fixHelper.fixfunc runs in the static block at class initialization.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.LatLngBounds;

public class LatLngBoundsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9732, 9733, 9734, 9735});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final LatLngBounds latLngBounds, final Parcel dest, final int flags) {
        // zzcn and zzaj bracket the three writes, and the value returned here is the one zzaj
        // needs.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, latLngBounds.getVersionCode());
        // Both corners receive the caller's flags, so the nested writes use the same flags as the
        // outer object.
        zzb.zza(dest, 2, latLngBounds.southwest, flags, false);
        zzb.zza(dest, 3, latLngBounds.northeast, flags, false);
        zzb.zzaj(dest, headerStart);
    }

    public native LatLngBounds a(final Parcel parcel);

    public native LatLngBounds[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
