/*
 * Implements FusedLocationProviderApi for a GoogleApiClient. One a returns a Location, and two a
 * overloads return PendingResult<Status>: one takes a listener, and the other takes a request and
 * a listener. FusedLocationPendingResult is the base for deferred calls such as
 * FusedLocationApiImpl$1 and $2, which hold these arguments until run. FusedLocationResultCallback
 * pairs a status callback with a method that receives a FusedLocationProviderResult.
 */
package unnamed;

import a.does.not.Exists0;

import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzpm;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.FusedLocationProviderResult;
import com.google.android.gms.location.internal.zzg;

public class FusedLocationApiImpl implements FusedLocationProviderApi {

    /**
     * Shared base for the deferred calls in this package. It forwards the GoogleApiClient to
     * LocationApi.ClientApiCall and supplies zzc, which turns a Status into a Result, as a native
     * method.
     */
    abstract static class FusedLocationPendingResult extends LocationApi.ClientApiCall {

        static {
            fixHelper.fixfunc(new int[]{21917, 21918});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public FusedLocationPendingResult(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        public native Status b(Status status);

        @Override
        public native Result zzc(Status status);

    }

    static class FusedLocationResultCallback extends zzg.zza {

        static {
            fixHelper.fixfunc(new int[]{22167, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Fixed at construction and private. The native a, which receives each
         * FusedLocationProviderResult, is the only other member of this class that can use it.
         */
        private final zzpm.zzb<Status> statusCallback;

        public FusedLocationResultCallback(zzpm.zzb<Status> statusCallback) {
            this.statusCallback = statusCallback;
        }

        @Override
        public native void a(FusedLocationProviderResult fusedLocationProviderResult);

    }

    static {
        fixHelper.fixfunc(new int[]{8434, 8435, 8436});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native Location a(GoogleApiClient googleApiClient);

    @Override
    public native PendingResult<Status> a(GoogleApiClient googleApiClient,
            LocationListener locationListener);

    /**
     * The overload that takes a request. FusedLocationApiImpl$1 keeps exactly this client, request
     * and listener trio for a deferred call.
     */
    @Override
    public native PendingResult<Status> a(GoogleApiClient googleApiClient,
            LocationRequest locationRequest,
            LocationListener locationListener);

}
