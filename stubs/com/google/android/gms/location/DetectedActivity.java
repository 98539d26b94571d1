// Stand-in for Google Play services' detected activity (not served): the members used.
package com.google.android.gms.location;

public class DetectedActivity {
    public int abg;
    public int abh;

    public native int getVersionCode();
}
