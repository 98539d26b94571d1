// Stand-in for Google Play services' Street View link (not served): the members used.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetViewPanoramaLink implements Parcelable {
    public String panoId;
    public float bearing;

    public native int getVersionCode();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
