/*
 * Writes GroundOverlayOptions into a Parcel as thirteen numbered fields. They start with the
 * version code and the value of zzbpj(), then location, width, height, bounds, bearing, z-index,
 * visibility, transparency, the two anchor values and clickability. createFromParcel, newArray and
 * both a overloads are native. The static block runs fixHelper.fixfunc on first class use.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.GroundOverlayOptions;

public class GroundOverlayOptionsCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9607, 9608, 9609, 9610});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final GroundOverlayOptions groundOverlayOptions, final Parcel dest, final int flags) {
        // The start position from zzcn must reach zzaj after field 13, so a new field has to be
        // written before the zzaj call, under the next number.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, groundOverlayOptions.getVersionCode());
        zzb.zza(dest, 2, groundOverlayOptions.zzbpj(), false);
        // Location and bounds (field 6) are the nested objects here, and they are the only writes
        // that take the caller's flags.
        zzb.zza(dest, 3, groundOverlayOptions.getLocation(), flags, false);
        zzb.zza(dest, 4, groundOverlayOptions.getWidth());
        zzb.zza(dest, 5, groundOverlayOptions.getHeight());
        zzb.zza(dest, 6, groundOverlayOptions.getBounds(), flags, false);
        zzb.zza(dest, 7, groundOverlayOptions.getBearing());
        zzb.zza(dest, 8, groundOverlayOptions.getZIndex());
        zzb.zza(dest, 9, groundOverlayOptions.isVisible());
        zzb.zza(dest, 10, groundOverlayOptions.getTransparency());
        zzb.zza(dest, 11, groundOverlayOptions.getAnchorU());
        zzb.zza(dest, 12, groundOverlayOptions.getAnchorV());
        zzb.zza(dest, 13, groundOverlayOptions.isClickable());
        zzb.zzaj(dest, headerStart);
    }

    public native GroundOverlayOptions a(final Parcel parcel);

    public native GroundOverlayOptions[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
