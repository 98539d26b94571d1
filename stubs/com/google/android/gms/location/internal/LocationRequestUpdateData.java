// Stand-in for Google Play services' location update data (not served): the members used.
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;

public class LocationRequestUpdateData {
    public int acy;
    public LocationRequestInternal acz;
    public PendingIntent mPendingIntent;

    public native int getVersionCode();

    public native IBinder zzbmq();

    public native IBinder zzbmr();

    public native IBinder zzbms();
}
