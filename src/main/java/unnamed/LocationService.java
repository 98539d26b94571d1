/*
 * Process-wide ILocationManager that turns a raw provider fix into a full location. Construction
 * loads any cached location and starts the provider. setLocation stores the fix's coordinates,
 * saves them, passes them to TuyaSdk and schedules a LocationTask. After its wait the task calls
 * handleResult, which sends the cloud lookup. A successful reply replaces the whole location and
 * is saved and passed on again. A failure retries with a growing wait.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.location.ILocation;
import com.tuya.smart.location.ILocationManager;
import com.tuya.smart.location.bean.LocationBean;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocationService implements ILocationManager {

    /**
     * Retries after the first lookup, so one fix gets at most four lookups.
     */
    private static final int MAX_RETRY = 3;

    private static LocationService instance;
    private Context context;

    /**
     * Null until the first fix. handleResult compares each task's key with its hashCode.
     */
    private String locationKey;

    private ILocation locationProvider;

    /**
     * Starts as an empty bean and is replaced by the cached one if any. Provider fixes overwrite
     * only its lat and lon; cloud replies replace the whole object.
     */
    private LocationBean location;

    private LocationCache locationCache;

    private AsyncTask<Void, Void, Void> locationTask;

    private AtomicBoolean locating = new AtomicBoolean(false);

    private int retryCount = 0;

    private LocationBusiness business;

    /**
     * True while a lookup is in flight; both the success and the failure callback clear it.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);

    static {
        fixHelper.fixfunc(new int[]{3774, 3775, 3776, 3777, 3778, 3779, 3780, 3781, 3782, 3783, 3784, 3785});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LocationService(Context context) {
        this.context = context.getApplicationContext();
        this.location = new LocationBean();
        this.locationCache = LocationCache.getInstance(this.context);
        this.locationProvider = createLocationProvider();
        this.business = new LocationBusiness();
        initialize();
    }

    private void initialize() {
        loadCachedLocation();
        start();
    }

    public static synchronized LocationService getInstance(Context context) {
        if (instance == null) {
            instance = new LocationService(context);
        }
        return instance;
    }

    /**
     * Lets LocationTask read retryCount for its wait.
     */
    static int access$000(LocationService service) {
        return service.retryCount;
    }

    /**
     * Lets LocationTask hand its key to handleResult after the wait.
     */
    static void access$100(LocationService service, int locationKey) {
        service.handleResult(locationKey);
    }

    private void startLocating() {
        locationProvider.start();
    }

    private void stopLocating() {
        locationProvider.stop();
        locating.set(false);
    }

    private void loadCachedLocation() {
        LocationBean cached = locationCache.getLocation();
        if (cached != null) {
            location = cached;
        }
    }

    /**
     * The cloud's lookup of the fix locationKey, after the task's wait (longer after each failure).
     */
    private void requestLocation(final int locationKey) {
        locationTask = new LocationTask(this, locationKey);
        locationTask.execute();
    }

    private void handleResult(int locationKey) {
        // A newer fix has a lookup of its own; one lookup runs at a time.
        if (locationKey == this.locationKey.hashCode() && requesting.compareAndSet(false, true)) {
            business.requestLocation(location.getLat(), location.getLon(), this.locationKey, resultListener);
        }
    }

    private void notifyLocationChanged() {
        locationCache.saveLocation(location);
        TuyaSdk.setLatAndLong(String.valueOf(location.getLat()), String.valueOf(location.getLon()));
    }

    /**
     * Example: the first lookup fails at retryCount 0, the count becomes 1 and the next task waits
     * 2 s. Later failures wait 4 s and then 6 s. A failure at retryCount 3 ends the retries until
     * the next fix resets the count.
     */
    private void reportFailure() {
        if (retryCount < MAX_RETRY) {
            retryCount++;
            requestLocation(locationKey.hashCode());
        }
    }

    private ILocation createLocationProvider() {
        // AMap where the app speaks Chinese, Google's location elsewhere.
        return TyCommonUtil.isZh(context) ? new AMapLocationAdapter(context, this) : new LocationAdapter(context, this);
    }

    /**
     * Asks the provider for a fix, unless it is already looking for one.
     */
    public void start() {
        if (locating.compareAndSet(false, true)) {
            startLocating();
        }
    }

    /**
     * A fix from the provider: its coordinates are kept at once; country, city and address follow
     * from the cloud.
     */
    @Override
    public void setLocation(LocationBean location) {
        // Stopping first clears locating, so a later start can ask the provider for a new fix.
        stopLocating();
        this.location.setLat(location.getLat());
        this.location.setLon(location.getLon());
        notifyLocationChanged();
        locationKey = location.getLat() + "," + location.getLon();
        // A new fix starts its retries from zero, so its first lookup runs without a wait.
        retryCount = 0;
        requestLocation(locationKey.hashCode());
    }

    public LocationBean getLocation() {
        return location;
    }

    private Business.ResultListener<LocationBean> resultListener = new Business.ResultListener<LocationBean>() {
        static {
            fixHelper.fixfunc(new int[]{15218, 15219, 15220, 15221});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess(BusinessResponse businessResponse, LocationBean locationBean, String apiName) {
            requesting.set(false);
            // The cloud's bean replaces the whole object, then is cached and pushed to TuyaSdk the
            // same way as a raw fix.
            location = locationBean;
            notifyLocationChanged();
        }

        @Override
        public void onFailure(BusinessResponse businessResponse, LocationBean locationBean, String apiName) {
            requesting.set(false);
            reportFailure();
        }
    };
}
