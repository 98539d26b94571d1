// Stand-in for Play services' obfuscated settings callback binder (not served).
package com.google.android.gms.location.internal;

import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface zzj {

    void a(LocationSettingsResult result) throws RemoteException;

    abstract class zza implements zzj {
    }
}
