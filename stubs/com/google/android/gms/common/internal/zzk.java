// Stand-in for Play services' obfuscated service client base (not served): the members used.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class zzk {

    /**
     * All arguments are ignored; nothing is stored or connected.
     */
    protected zzk(Context context, Looper looper, int serviceId, zzg settings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    }

    protected abstract IInterface zzbb(IBinder binder);

    protected abstract String zzqz();

    protected abstract String zzra();

    protected native Bundle zzaeu();

    protected native void zzarz();

    public native void disconnect();
}
