// Stand-in for Google Play services' map bounds (not served): the members used.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLngBounds implements Parcelable {
    public LatLng southwest;
    public LatLng northeast;

    public native int getVersionCode();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
