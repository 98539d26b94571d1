/*
 * A deferred location call tied to one GoogleApiClient that keeps a LocationRequest and a
 * LocationListener until its native a or b runs against a client. It extends
 * FusedLocationPendingResult, so the GoogleApiClient goes up through that class to
 * LocationApi.ClientApiCall. Its b fills the abstract client hook declared there.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

class FusedLocationApiImpl$1 extends FusedLocationApiImpl.FusedLocationPendingResult {

    static {
        fixHelper.fixfunc(new int[]{18974, 18975});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final FusedLocationApiImpl this$0;
    final LocationListener val$listener;
    final LocationRequest val$request;

    /**
     * The client goes to the base call first. The owning FusedLocationApiImpl, the request and the
     * listener are then kept in final fields, so a and b read the values given at construction.
     */
    FusedLocationApiImpl$1(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient,
                           LocationRequest locationRequest, LocationListener locationListener) {
        super(googleApiClient);
        this.this$0 = fusedLocationApiImpl;
        this.val$request = locationRequest;
        this.val$listener = locationListener;
    }

    protected native void a(FusedLocationClient fusedLocationClient)
            throws RemoteException;

    @Override
    protected native void b(Api.zzb client)
            throws RemoteException;

}
