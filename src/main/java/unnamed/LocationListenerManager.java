/*
 * Keeps per-listener state for location updates and reaches the service through the zzp holder
 * given at construction. Each LocationListener maps to a LocationListenerTransport, whose
 * ListenerHandler is bound to a chosen or current Looper. LocationCallbackAdapter objects are kept
 * in a separate map keyed by Object. The request, listener and enable methods are native and throw
 * RemoteException. They share the maps, the updatesEnabled flag and a ContentProviderClient field
 * that starts null.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.internal.zzg;
import com.google.android.gms.location.internal.zzi;
import com.google.android.gms.location.internal.zzp;
import com.google.android.gms.location.zzd;
import com.google.android.gms.location.zze;

import java.util.HashMap;
import java.util.Map;

public class LocationListenerManager {

    /**
     * A Handler that holds one LocationListener for its native handleMessage to use. The listener
     * is fixed for the life of the handler.
     */
    static class ListenerHandler extends Handler {

        static {
            fixHelper.fixfunc(new int[]{7608, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private final LocationListener listener;

        /**
         * With no Looper argument, Handler binds to the calling thread's Looper. This form only
         * works on a thread that has a Looper.
         */
        public ListenerHandler(LocationListener locationListener) {
            this.listener = locationListener;
        }

        /**
         * Binds to the given Looper, so messages run on that Looper's thread no matter which
         * thread builds the handler.
         */
        public ListenerHandler(LocationListener locationListener, Looper looper) {
            super(looper);
            this.listener = locationListener;
        }

        @Override
        public native void handleMessage(Message message);

    }

    /**
     * Overrides both callbacks of zzd.zza, one for LocationAvailability and one for
     * LocationResult. It also holds a private a(int, Object) and a Handler field for its native
     * bodies.
     */
    static class LocationCallbackAdapter extends zzd.zza {

        static {
            fixHelper.fixfunc(new int[]{7626, 7627, 7628});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private Handler handler;

        private native void a(int i, Object obj);

        @Override
        public native void a(LocationAvailability locationAvailability);

        @Override
        public native void a(LocationResult locationResult);
    }

    static class LocationListenerTransport extends zze.zza {

        static {
            fixHelper.fixfunc(new int[]{7498, 7499});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private Handler handler;

        LocationListenerTransport(LocationListener locationListener, Looper looper) {
            // Without a Looper, the Handler will bind to the current thread's Looper. zzab.zza
            // therefore fails early, with the message shown, on a thread that never called
            // Looper.prepare().
            if (looper == null) {
                zzab.zza(Looper.myLooper() != null,
                        "Can't create handler inside thread that has not called Looper.prepare()");
            }
            // For example, a null looper on the main thread gives a handler on the main Looper. A
            // looper from a background HandlerThread gives a handler on that thread.
            this.handler = looper == null ? new ListenerHandler(locationListener)
                    : new ListenerHandler(locationListener, looper);
        }

        @Override
        public native void a(Location location);

        public native void a();
    }

    private final Context context;
    /**
     * Starts null, so no provider client exists until one of the native methods sets it.
     */
    private ContentProviderClient contentProviderClient = null;
    private final zzp<zzi> locationServiceHolder;
    /**
     * Keyed by Object rather than by LocationListener, and kept separate from listenerTransports.
     */
    private Map<Object, LocationCallbackAdapter> pendingCallbacks = new HashMap<>();
    /**
     * One transport per listener. A HashMap keys by equals and hashCode, so the same listener put
     * twice maps to a single entry, and the later put replaces the earlier transport.
     */
    private Map<LocationListener, LocationListenerTransport> listenerTransports = new HashMap<>();
    /**
     * Starts false. a(boolean) is the method that takes an enabled value.
     */
    private boolean updatesEnabled = false;

    static {
        fixHelper.fixfunc(new int[]{8447, 8448, 8449, 8450, 8451, 8452, 8453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * FusedLocationClient passes its own serviceHolder here, so this manager and that client share
     * one holder.
     */
    public LocationListenerManager(Context context, zzp<zzi> serviceHolder) {
        this.context = context;
        this.locationServiceHolder = serviceHolder;
    }

    /**
     * Private factory for a listener's transport. A null looper means the calling thread's Looper,
     * as the LocationListenerTransport constructor checks.
     */
    private native LocationListenerTransport a(LocationListener locationListener,
            Looper looper);

    public native Location a();

    public native void b();

    public native void a(LocationListener locationListener,
            zzg resultCallback)
            throws RemoteException;

    public native void c();

    public native void a(LocationRequest locationRequest,
            LocationListener locationListener,
            Looper looper,
            zzg resultCallback)
            throws RemoteException;

    /**
     * Declares RemoteException, so every caller must handle a failed call.
     */
    public native void a(boolean enabled) throws RemoteException;

}
