/*
 * Writes a DetectedActivity into a Parcel as numbered fields, and serves as its Parcelable.Creator
 * through native methods for single objects and arrays. The static writer needs no creator
 * instance.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.DetectedActivity;

public class DetectedActivityCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{8292, 8293, 8294, 8295});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void writeDetectedActivity(DetectedActivity detectedActivity, Parcel parcel,
            int flags) {
        // The marker from zzcn is handed back to zzaj after the last field, so every write must
        // stay between them. Fields 1 and 2 take abg and abh, with the version code under 1000,
        // and a reader has to match these numbers.
        int i = zzb.zzcn(parcel);
        zzb.zzc(parcel, 1, detectedActivity.abg);
        zzb.zzc(parcel, 2, detectedActivity.abh);
        zzb.zzc(parcel, 1000, detectedActivity.getVersionCode());
        zzb.zzaj(parcel, i);
    }

    public native DetectedActivity a(Parcel parcel);

    public native DetectedActivity[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);

}
