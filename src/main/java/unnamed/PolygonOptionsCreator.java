/*
 * Writes PolygonOptions into a Parcel as ten numbered fields. These are the version code, the
 * point list, the value of zzbpl(), stroke width, stroke color, fill color, z-index, and the
 * visible, geodesic and clickable flags. The read side and array creation are native. The static
 * block calls fixHelper.fixfunc at class initialization.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.PolygonOptions;

public class PolygonOptionsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9895, 9896, 9897, 9898});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final PolygonOptions polygonOptions, final Parcel dest, final int flags) {
        // zzaj closes the group with the start position returned here, once all ten fields are
        // written.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, polygonOptions.getVersionCode());
        // The point list goes through zzc and the zzbpl() value through zzd; neither call takes
        // the caller's flags.
        zzb.zzc(dest, 2, polygonOptions.getPoints(), false);
        zzb.zzd(dest, 3, polygonOptions.zzbpl(), false);
        zzb.zza(dest, 4, polygonOptions.getStrokeWidth());
        zzb.zzc(dest, 5, polygonOptions.getStrokeColor());
        zzb.zzc(dest, 6, polygonOptions.getFillColor());
        zzb.zza(dest, 7, polygonOptions.getZIndex());
        zzb.zza(dest, 8, polygonOptions.isVisible());
        zzb.zza(dest, 9, polygonOptions.isGeodesic());
        zzb.zza(dest, 10, polygonOptions.isClickable());
        zzb.zzaj(dest, headerStart);
    }

    public native PolygonOptions a(final Parcel parcel);

    public native PolygonOptions[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
