// Stand-in for Google Play services' client identity (not served): the members used.
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientIdentity implements Parcelable {
    public int uid;
    public String packageName;

    public native int getVersionCode();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
