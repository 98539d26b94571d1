/*
 * Writes TileOverlayOptions into a Parcel as six numbered fields: version code, the value of
 * zzbpm(), visibility, z-index, fade-in and transparency. The read side and array creation are
 * native methods. The static initializer calls fixHelper.fixfunc.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayOptionsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{10184, 10185, 10186, 10187});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final TileOverlayOptions tileOverlayOptions, final Parcel dest, final int flags) {
        // zzaj closes the group started here once all six fields are written.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, tileOverlayOptions.getVersionCode());
        // The zzbpm() value is written without the caller's flags, and the remaining fields are
        // scalars.
        zzb.zza(dest, 2, tileOverlayOptions.zzbpm(), false);
        zzb.zza(dest, 3, tileOverlayOptions.isVisible());
        zzb.zza(dest, 4, tileOverlayOptions.getZIndex());
        zzb.zza(dest, 5, tileOverlayOptions.getFadeIn());
        zzb.zza(dest, 6, tileOverlayOptions.getTransparency());
        zzb.zzaj(dest, headerStart);
    }

    public native TileOverlayOptions a(final Parcel parcel);

    public native TileOverlayOptions[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
