/*
 * A deferred location call that keeps only a LocationListener, tied to one GoogleApiClient, for
 * its native a and b to use later. It shares the FusedLocationPendingResult base with
 * FusedLocationApiImpl$1, which holds a LocationRequest as well.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

class FusedLocationApiImpl$2 extends FusedLocationApiImpl.FusedLocationPendingResult {

    static {
        fixHelper.fixfunc(new int[]{18977, 18978});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final FusedLocationApiImpl this$0;
    final LocationListener val$listener;

    /**
     * The client is passed to the base call. The outer FusedLocationApiImpl and the listener are
     * stored in final fields, so they cannot change between construction and the native calls.
     */
    FusedLocationApiImpl$2(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient,
                           LocationListener locationListener) {
        super(googleApiClient);
        this.this$0 = fusedLocationApiImpl;
        this.val$listener = locationListener;
    }

    protected native void a(FusedLocationClient fusedLocationClient)
            throws RemoteException;

    @Override
    protected native void b(Api.zzb client)
            throws RemoteException;

}
