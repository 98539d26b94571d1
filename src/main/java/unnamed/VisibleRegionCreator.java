/*
 * Writes a VisibleRegion into a Parcel as its version code followed by five nested objects: the
 * near-left, near-right, far-left and far-right corners, and the LatLngBounds. Reading back and
 * array creation are native. fixHelper.fixfunc runs from the static block at class initialization.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.VisibleRegion;

public class VisibleRegionCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{10411, 10412, 10413, 10414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final VisibleRegion visibleRegion, final Parcel dest, final int flags) {
        // The start position from zzcn goes to zzaj after field 6 is written.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, visibleRegion.getVersionCode());
        // Each of the five nested objects receives the caller's flags.
        zzb.zza(dest, 2, visibleRegion.nearLeft, flags, false);
        zzb.zza(dest, 3, visibleRegion.nearRight, flags, false);
        zzb.zza(dest, 4, visibleRegion.farLeft, flags, false);
        zzb.zza(dest, 5, visibleRegion.farRight, flags, false);
        zzb.zza(dest, 6, visibleRegion.latLngBounds, flags, false);
        zzb.zzaj(dest, headerStart);
    }

    public native VisibleRegion a(final Parcel parcel);

    public native VisibleRegion[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
