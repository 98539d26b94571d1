/*
 * Base client for the location service, built on the common zzk client with 23 passed to its
 * constructor. serviceHolder, an inline zzp, gives subclasses the service interface through b and
 * c, both of which declare DeadObjectException. The package name given at construction is stored
 * for the native overrides. access$3000 lets other code call zzarz on a given client.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.ali.fixHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.internal.zzp;

public class LocationServiceClient extends com.google.android.gms.common.internal.zzk {

    /**
     * Set by a field initializer, so it exists before any subclass constructor body runs.
     * FusedLocationClient depends on this when it passes the holder to LocationListenerManager.
     */
    protected final zzp<com.google.android.gms.location.internal.zzi> serviceHolder = new zzp() {

        static {
            fixHelper.fixfunc(new int[]{6026, 6027, 6028});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void a();

        // Both b and c declare DeadObjectException, so callers must expect the binder to have
        // died.
        public native com.google.android.gms.location.internal.zzi b() throws DeadObjectException;

        @Override
        public native IInterface c() throws DeadObjectException;

    };

    static {
        fixHelper.fixfunc(new int[]{8371, 8372, 8373, 8374, 8375});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private final String clientPackage;

    public LocationServiceClient(Context context, Looper looper,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener, String clientPackage,
            com.google.android.gms.common.internal.zzg settings) {
        // The arguments are reordered for zzk: 23 and the settings come before the two callbacks,
        // unlike this constructor's own parameter order.
        super(context, looper, 23, settings, connectionCallbacks,
                onConnectionFailedListener);
        this.clientPackage = clientPackage;
    }

    /**
     * A static bridge that lets code outside this class invoke zzarz on the given client.
     */
    static void access$3000(LocationServiceClient client) {
        client.zzarz();
    }

    protected native com.google.android.gms.location.internal.zzi a(IBinder iBinder);

    @Override
    protected native Bundle zzaeu();

    @Override
    protected native IInterface zzbb(IBinder iBinder);

    @Override
    protected native String zzqz();

    @Override
    protected native String zzra();
}
