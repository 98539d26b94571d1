/*
 * Writes a CameraPosition into a Parcel as its version code followed by its target, zoom, tilt and
 * bearing, under field numbers 1 to 5. Reading and array creation are native methods. The static
 * block hands this class's numbers to fixHelper.fixfunc once, at class initialization, before any
 * member can run.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.CameraPosition;

public class CameraPositionCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9530, 9531, 9532, 9533});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final CameraPosition cameraPosition, final Parcel dest, final int flags) {
        // zzcn returns a start position that zzaj takes back at the end, so every field write must
        // sit between these two calls.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, cameraPosition.getVersionCode());
        // The target is the only nested object here and the only write that receives the caller's
        // flags.
        zzb.zza(dest, 2, cameraPosition.target, flags, false);
        zzb.zza(dest, 3, cameraPosition.zoom);
        zzb.zza(dest, 4, cameraPosition.tilt);
        zzb.zza(dest, 5, cameraPosition.bearing);
        zzb.zzaj(dest, headerStart);
    }

    public native CameraPosition a(final Parcel parcel);

    public native CameraPosition[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
