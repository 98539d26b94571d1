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

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide location source. It combines a provider, the cached location and a server lookup,
 * with retries counted in retryCount.
 */
public class LocationService implements ILocationManager {

    private static LocationService instance;
    private Context context;

    private String locationKey;

    private ILocation locationProvider;

    private LocationBean location;

    private LocationCache locationCache;

    private AsyncTask<Void, Void, Void> locationTask;

    /**
     * locating and requesting are atomic so that a second start or request can be rejected while
     * one is already running.
     */
    private AtomicBoolean locating = new AtomicBoolean(false);

    private int retryCount = 0;

    private LocationBusiness business;

    private AtomicBoolean requesting = new AtomicBoolean(false);

    static {
        fixHelper.fixfunc(new int[]{3774, 3775, 3776, 3777, 3778, 3779, 3780, 3781, 3782, 3783, 3784, 3785});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LocationService(Context context) {
        // Keeps the application context, so the singleton never holds an Activity.
        this.context = context.getApplicationContext();
        this.location = new LocationBean();
        // The cache and provider must exist before initialize runs, which comes last so that every
        // field is set. Field initializers such as resultListener have already run.
        this.locationCache = LocationCache.getInstance(this.context);
        this.locationProvider = createLocationProvider();
        this.business = new LocationBusiness();
        initialize();
    }

    private void initialize() {
        loadCachedLocation();
    }

    /**
     * Synchronized so that concurrent first calls create one service. Later contexts are ignored.
     */
    public static synchronized LocationService getInstance(Context context) {
        if (instance == null) {
            instance = new LocationService(context);
        }
        return instance;
    }

    private native void startLocating();

    private native void stopLocating();

    private void loadCachedLocation() {
        LocationBean cached = locationCache.getLocation();
        if (cached != null) {
            location = cached;
        }
    }

    private native void requestLocation(final int locationKey);

    private native void handleResult(int locationKey);

    private native void notifyLocationChanged();

    private native void reportFailure();

    private ILocation createLocationProvider() {
        // AMap where the app speaks Chinese, Google's location elsewhere.
        return TyCommonUtil.isZh(context) ? new AMapLocationAdapter(context, this) : new LocationAdapter(context, this);
    }

    public native void start();

    @Override
    public native void setLocation(LocationBean location);

    public LocationBean getLocation() {
        return location;
    }

    /**
     * Receives the outcome of the server location lookup for business.requestLocation.
     */
    private Business.ResultListener<LocationBean> resultListener = new Business.ResultListener<LocationBean>() {
        static {
            fixHelper.fixfunc(new int[]{15218, 15219, 15220, 15221});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onSuccess(BusinessResponse businessResponse, LocationBean locationBean, String s);

        @Override
        public native void onFailure(BusinessResponse businessResponse, LocationBean locationBean, String s);
    };
}
