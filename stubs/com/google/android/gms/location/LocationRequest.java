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

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public static LocationRequest create() {
        // Fields start zeroed, not at the library defaults.
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        // Unchecked; the library rejects unknown priorities.
        mPriority = priority;
        return this;
    }

    /** The wanted time between fixes, in milliseconds. */
    public LocationRequest setInterval(long millis) {
        abE = millis;
        return this;
    }

    public native int getVersionCode();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
