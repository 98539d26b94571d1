/*
 * Holds the process-wide state for Bluetooth beacon scanning. It keeps one shared instance, a
 * record per BeaconConsumer of the regions it ranges or monitors, notifier maps keyed by Region,
 * and the messengers used with the bound service. Binding, ranging, monitoring and the service
 * callbacks are native methods. In the Java shown, replies come into messageHandler through
 * replyMessenger, and AtomicBoolean flags mark a bind or a scan in progress.
 */
package unnamed;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.tuya.dd.ble.Region;
import com.tuya.dd.ble.scan.BeaconConsumer;
import com.tuya.dd.ble.scan.MonitorNotifier;
import com.tuya.dd.ble.scan.RangeNotifier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BeaconManager {
    private long scanPeriod = 1100L;
    private long scanDuration = 10;

    private Application application;
    private Map<Region, RangeNotifier> rangeNotifiers;
    private Map<Region, MonitorNotifier> monitorNotifiers;
    private Messenger replyMessenger;

    /**
     * One record per BeaconConsumer, holding whether it is connected and which regions it ranges
     * and monitors.
     */
    private Map<BeaconConsumer, ConsumerState> consumerStates = new HashMap<>();

    private AtomicBoolean bindingInProgress = new AtomicBoolean(false);

    private AtomicBoolean scanInProgress = new AtomicBoolean(false);

    protected static BeaconManager instance;

    static {
        fixHelper.fixfunc(new int[]{3384, 3385, 3386, 3387, 3388, 3389, 3390});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    class ConsumerState {
        public boolean connected = false;

        public Set<Region> rangedRegions = new HashSet<>();

        public Set<Region> monitoredRegions = new HashSet<>();

        private ConsumerState() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Callers go through getInstance. Java runs the field initializers, including messageHandler,
     * before this body, so the Handler already exists when replyMessenger wraps it.
     */
    protected BeaconManager(Application application) {
        this.application = application;

        rangeNotifiers = new HashMap<>();
        monitorNotifiers = new HashMap<>();

        replyMessenger = new Messenger(messageHandler);
    }

    /**
     * Lazy and unsynchronized, and only the first Application passed is kept. The Handler field
     * uses the no-argument constructor, so the first call must come from a thread that has a
     * Looper, such as the main thread.
     */
    public static BeaconManager getInstance(Application application) {
        if (instance == null) {
            instance = new BeaconManager(application);
        }
        return instance;
    }

    public native void bind() throws RemoteException;

    private native void bindScanService() throws RemoteException;

    public native void unbind(BeaconConsumer consumer);

    private native void unbindScanService();

    public native void startRanging(BeaconConsumer consumer, Region region, RangeNotifier notifier) throws RemoteException;

    public native void startMonitoring(BeaconConsumer consumer, Region region) throws RemoteException;

    public native void stopAll() throws RemoteException;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            fixHelper.fixfunc(new int[]{20801, 20802});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };

    /**
     * Bound to the Looper of the thread that builds the instance; messages sent to replyMessenger
     * are handled here.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{20938, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);
    };

    private Messenger serviceMessenger;

    private boolean bound = false;
}
