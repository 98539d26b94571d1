// Stand-in for Google Play services' location request (not served): the members used.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest implements Parcelable {
    public int mPriority;
    public long abE;
    public long abF;
    public boolean Oq;
    public long abj;
    public int abG;
    public float abH;
    public long abI;

    public native int getVersionCode();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
