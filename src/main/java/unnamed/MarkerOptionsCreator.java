/*
 * Writes MarkerOptions into a Parcel as fifteen numbered fields. These are the version code,
 * position, title, snippet, the value of zzbpk(), the anchor pair, and the draggable, visible and
 * flat flags. Then come rotation, the info-window anchor pair, alpha and z-index. Reading and
 * array creation are native, and fixHelper.fixfunc runs from the static initializer.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerOptionsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9806, 9807, 9808, 9809});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final MarkerOptions markerOptions, final Parcel dest, final int flags) {
        // Fields 1 through 15 must all be written between this zzcn call and the closing zzaj call
        // that receives its result.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, markerOptions.getVersionCode());
        // Only the nested position takes the caller's flags; the strings and the zzbpk() value are
        // written without them.
        zzb.zza(dest, 2, markerOptions.getPosition(), flags, false);
        zzb.zza(dest, 3, markerOptions.getTitle(), false);
        zzb.zza(dest, 4, markerOptions.getSnippet(), false);
        zzb.zza(dest, 5, markerOptions.zzbpk(), false);
        zzb.zza(dest, 6, markerOptions.getAnchorU());
        zzb.zza(dest, 7, markerOptions.getAnchorV());
        zzb.zza(dest, 8, markerOptions.isDraggable());
        zzb.zza(dest, 9, markerOptions.isVisible());
        zzb.zza(dest, 10, markerOptions.isFlat());
        zzb.zza(dest, 11, markerOptions.getRotation());
        zzb.zza(dest, 12, markerOptions.getInfoWindowAnchorU());
        zzb.zza(dest, 13, markerOptions.getInfoWindowAnchorV());
        zzb.zza(dest, 14, markerOptions.getAlpha());
        zzb.zza(dest, 15, markerOptions.getZIndex());
        zzb.zzaj(dest, headerStart);
    }

    public native MarkerOptions a(final Parcel parcel);

    public native MarkerOptions[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
