/*
 * Writes a StreetViewPanoramaLocation into a Parcel as the version code, links, position and
 * panoId under fields 1 to 4. Reading back and array allocation are native. The static initializer
 * passes the class's numbers to fixHelper.fixfunc.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanoramaLocationCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9944, 9945, 9946, 9947});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final StreetViewPanoramaLocation streetViewPanoramaLocation, final Parcel dest, final int flags) {
        // zzaj receives this start position after panoId, closing the group.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, streetViewPanoramaLocation.getVersionCode());
        // links and position both take the caller's flags; panoId does not.
        zzb.zza(dest, 2, streetViewPanoramaLocation.links, flags, false);
        zzb.zza(dest, 3, streetViewPanoramaLocation.position, flags, false);
        zzb.zza(dest, 4, streetViewPanoramaLocation.panoId, false);
        zzb.zzaj(dest, headerStart);
    }

    public native StreetViewPanoramaLocation a(final Parcel parcel);

    public native StreetViewPanoramaLocation[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
