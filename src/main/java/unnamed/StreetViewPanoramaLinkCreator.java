/*
 * Writes a StreetViewPanoramaLink into a Parcel as the version code, panoId and bearing under
 * fields 1 to 3. flags goes unused because nothing nested is written. Parsing and array creation
 * are native methods, and the static block calls fixHelper.fixfunc at class initialization.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public class StreetViewPanoramaLinkCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{10022, 10023, 10024, 10025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final StreetViewPanoramaLink streetViewPanoramaLink, final Parcel dest, final int flags) {
        // Every field write must fall between this call and zzaj, which takes its result.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, streetViewPanoramaLink.getVersionCode());
        zzb.zza(dest, 2, streetViewPanoramaLink.panoId, false);
        zzb.zza(dest, 3, streetViewPanoramaLink.bearing);
        zzb.zzaj(dest, headerStart);
    }

    public native StreetViewPanoramaLink a(final Parcel parcel);

    public native StreetViewPanoramaLink[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
