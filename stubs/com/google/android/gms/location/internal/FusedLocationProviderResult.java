// Stand-in for Google Play services' fused location result (not served): the members used.
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Status;

public class FusedLocationProviderResult {
    public native Status getStatus();

    public native int getVersionCode();
}
