// Stand-in for Play services' obfuscated location listener binder (not served).
package com.google.android.gms.location;

import android.location.Location;

public interface zze {

    void a(Location location);

    abstract class zza implements zze {
    }
}
