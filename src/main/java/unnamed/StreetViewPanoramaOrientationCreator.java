/*
 * Writes a StreetViewPanoramaOrientation into a Parcel as the version code followed by tilt (field
 * 2) and bearing (field 3). flags is unused because no nested object is written. Reading and array
 * creation are native, and fixHelper.fixfunc runs in the static block.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{10090, 10091, 10092, 10093});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final StreetViewPanoramaOrientation streetViewPanoramaOrientation, final Parcel dest, final int flags) {
        // The value from zzcn is passed to zzaj after bearing is written, so both fields sit
        // inside the group.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, streetViewPanoramaOrientation.getVersionCode());
        zzb.zza(dest, 2, streetViewPanoramaOrientation.tilt);
        zzb.zza(dest, 3, streetViewPanoramaOrientation.bearing);
        zzb.zzaj(dest, headerStart);
    }

    public native StreetViewPanoramaOrientation a(final Parcel parcel);

    public native StreetViewPanoramaOrientation[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
