/*
 * A LocationServiceClient for fused location that hands listener and request work to a
 * LocationListenerManager built over the inherited serviceHolder. Settings checks, the last
 * Location, and listener calls with or without a LocationRequest and Looper are native and declare
 * RemoteException. LocationSettingsResultCallback holds a zzpm.zzb so that a
 * LocationSettingsResult can be passed on to the caller's callback. disconnect overrides the base
 * client's method.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzpm;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class FusedLocationClient extends LocationServiceClient {

    /**
     * Built once in the constructor from the same Context and this client's serviceHolder. It
     * therefore reaches the service through this client's own holder.
     */
    private final LocationListenerManager locationHelper;

    static final class LocationSettingsResultCallback
            extends com.google.android.gms.location.internal.zzj.zza {

        static {
            fixHelper.fixfunc(new int[]{6067, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Set only in the constructor, after the null check, so it is non-null whenever the native
         * a runs, unless a itself clears it.
         */
        private zzpm.zzb<LocationSettingsResult> resultCallback;

        public LocationSettingsResultCallback(zzpm.zzb<LocationSettingsResult> callback) {
            // A null callback fails here with "listener can't be null." instead of later, when a
            // LocationSettingsResult arrives.
            zzab.zzb(callback != null,
                    "listener can't be null.");
            this.resultCallback = callback;
        }

        @Override
        public native void a(LocationSettingsResult locationSettingsResult) throws RemoteException;
    }

    static {
        fixHelper.fixfunc(new int[]{8498, 8499, 8500, 8501, 8502});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FusedLocationClient(Context context, Looper looper,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener, String clientPackage,
            com.google.android.gms.common.internal.zzg settings) {
        super(context, looper, connectionCallbacks, onConnectionFailedListener, clientPackage,
                settings);
        // serviceHolder is a field initializer in LocationServiceClient, so it is already set when
        // super returns. The manager receives that same instance.
        this.locationHelper = new LocationListenerManager(context, this.serviceHolder);
    }

    /**
     * Takes the settings request, the callback to be wrapped, and a String argument. It declares
     * RemoteException, so callers must handle a failed binder call.
     */
    public native void a(LocationSettingsRequest locationSettingsRequest,
            zzpm.zzb<LocationSettingsResult> callback,
            String str)
            throws RemoteException;

    @Override
    public native void disconnect();

    public native Location a();

    public native void a(LocationListener locationListener,
            com.google.android.gms.location.internal.zzg resultCallback)
            throws RemoteException;

    /**
     * This overload takes a Looper. For the transports built by LocationListenerManager, a null
     * Looper means the calling thread's Looper, and that thread must have one.
     */
    public native void a(LocationRequest locationRequest,
            LocationListener locationListener,
            Looper looper,
            com.google.android.gms.location.internal.zzg resultCallback)
            throws RemoteException;
}
