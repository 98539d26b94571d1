// Stand-in for Google Play services' internal location request (not served): the members used.
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

public class LocationRequestInternal implements Parcelable {
    public LocationRequest Oo;
    public boolean aaV;
    public List<ClientIdentity> acv;
    public String mTag;
    public boolean acw;
    public boolean acx;

    public native int getVersionCode();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
