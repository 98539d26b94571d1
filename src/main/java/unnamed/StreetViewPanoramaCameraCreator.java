/*
 * Writes a StreetViewPanoramaCamera into a Parcel as its version code followed by zoom, tilt and
 * bearing under fields 2 to 4. No nested objects are written, so flags goes unused. Reading and
 * array creation are native. The static block passes this class's numbers to fixHelper.fixfunc.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public class StreetViewPanoramaCameraCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9999, 10000, 10001, 10002});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final StreetViewPanoramaCamera streetViewPanoramaCamera, final Parcel dest, final int flags) {
        // The start position from zzcn is what zzaj needs after the last field is written.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, streetViewPanoramaCamera.getVersionCode());
        zzb.zza(dest, 2, streetViewPanoramaCamera.zoom);
        zzb.zza(dest, 3, streetViewPanoramaCamera.tilt);
        zzb.zza(dest, 4, streetViewPanoramaCamera.bearing);
        zzb.zzaj(dest, headerStart);
    }

    public native StreetViewPanoramaCamera a(final Parcel parcel);

    public native StreetViewPanoramaCamera[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
