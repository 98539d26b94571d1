// Stand-in for Google Play services' location availability (not served): the members used.
package com.google.android.gms.location;

public class LocationAvailability {
    public int abA;
    public int abB;
    public long abC;
    public int abD;

    public native int getVersionCode();
}
