/*
 * Serializes CircleOptions into a Parcel as version code, center, radius, stroke width, stroke
 * color, fill color, z-index, visibility and clickability, under field numbers 1 to 9 in that
 * order. Parsing and array allocation are native methods. The static initializer passes the
 * class's numbers to fixHelper.fixfunc when the class is first initialized.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.CircleOptions;

public class CircleOptionsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9645, 9646, 9647, 9648});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final CircleOptions circleOptions, final Parcel dest, final int flags) {
        // The position returned here is handed to zzaj after the last field, so the pair brackets
        // all nine writes.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, circleOptions.getVersionCode());
        // flags is passed on only for the nested center; the scalar fields take no flags.
        zzb.zza(dest, 2, circleOptions.getCenter(), flags, false);
        zzb.zza(dest, 3, circleOptions.getRadius());
        zzb.zza(dest, 4, circleOptions.getStrokeWidth());
        zzb.zzc(dest, 5, circleOptions.getStrokeColor());
        zzb.zzc(dest, 6, circleOptions.getFillColor());
        zzb.zza(dest, 7, circleOptions.getZIndex());
        zzb.zza(dest, 8, circleOptions.isVisible());
        zzb.zza(dest, 9, circleOptions.isClickable());
        zzb.zzaj(dest, headerStart);
    }

    public native CircleOptions a(final Parcel parcel);

    public native CircleOptions[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
