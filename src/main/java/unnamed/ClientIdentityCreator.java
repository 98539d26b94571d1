/*
 * Writes a ClientIdentity into a Parcel as numbered fields, and acts as its Parcelable.Creator
 * through native methods that rebuild one object or size an array. writeClientIdentity is static,
 * so it needs no creator instance.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.internal.ClientIdentity;

public class ClientIdentityCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8354, 8355, 8356, 8357});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeClientIdentity(ClientIdentity clientIdentity, Parcel parcel,
            int flags) {
        // zzcn opens the object and returns a marker that zzaj takes on the last line to close it.
        // Every field write must sit between those two calls. Fields are keyed by number (uid 1,
        // packageName 2, version code 1000), so whatever reads the parcel must use the same
        // numbers.
        int i = zzb.zzcn(parcel);
        zzb.zzc(parcel, 1, clientIdentity.uid);
        zzb.zza(parcel, 2, clientIdentity.packageName, false);
        zzb.zzc(parcel, 1000, clientIdentity.getVersionCode());
        zzb.zzaj(parcel, i);
    }

    public native ClientIdentity a(Parcel parcel);

    public native ClientIdentity[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
