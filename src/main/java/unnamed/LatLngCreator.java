/*
 * Writes a LatLng into a Parcel as its version code followed by latitude (field 2) and longitude
 * (field 3), with no nested objects and no use of flags. Reading back and array allocation are
 * native methods. The static initializer passes this class's numbers to fixHelper.fixfunc.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.LatLng;

public class LatLngCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{9695, 9696, 9697, 9698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeToParcel(final LatLng latLng, final Parcel dest, final int flags) {
        // The position returned by zzcn is passed to zzaj once the last field is written.
        final int headerStart = zzb.zzcn(dest);
        zzb.zzc(dest, 1, latLng.getVersionCode());
        zzb.zza(dest, 2, latLng.latitude);
        zzb.zza(dest, 3, latLng.longitude);
        zzb.zzaj(dest, headerStart);
    }

    public native LatLng a(final Parcel parcel);

    public native LatLng[] a(final int size);

    @Override
    public native Object createFromParcel(final Parcel parcel);

    @Override
    public native Object[] newArray(final int size);
}
