/*
 * Writes PolylineOptions into a Parcel as eight numbered fields: version code, point list, width,
 * color, z-index, and the visible, geodesic and clickable flags. Reading and array creation are
 * native methods. fixHelper.fixfunc is called from the static initializer.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.PolylineOptions;

public class PolylineOptionsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9872, 9873, 9874, 9875});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final PolylineOptions polylineOptions, final Parcel dest, final int flags) {
        // zzaj closes this group with the position returned here, after field 8 is written.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, polylineOptions.getVersionCode());
        // The caller's flags are not passed for the point list, so no write in this method uses
        // flags.
        zzb.zzc(dest, 2, polylineOptions.getPoints(), false);
        zzb.zza(dest, 3, polylineOptions.getWidth());
        zzb.zzc(dest, 4, polylineOptions.getColor());
        zzb.zza(dest, 5, polylineOptions.getZIndex());
        zzb.zza(dest, 6, polylineOptions.isVisible());
        zzb.zza(dest, 7, polylineOptions.isGeodesic());
        zzb.zza(dest, 8, polylineOptions.isClickable());
        zzb.zzaj(dest, headerStart);
    }

    public native PolylineOptions a(final Parcel parcel);

    public native PolylineOptions[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
