// Stand-in for Google Play services' Api (not served): the nested client type the code names.
package com.google.android.gms.common.api;

public final class Api {

    public interface zzb {
    }
}
