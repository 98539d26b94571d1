package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerBase;
import com.tuya.smart.location.ILocation;
import com.tuya.smart.location.ILocationManager;

/**
 * Adapts the AMap location client to ILocation. start and stop drive the client, and fixes arrive
 * through onLocationChanged. The constructor leaves amapLocationManager null.
 */
public class AMapLocationAdapter implements AMapLocationListener, ILocation {

   private Context context;
    private ILocationManager moduleManager;

    private LocationManagerBase amapLocationManager;

    static {
        fixHelper.fixfunc(new int[]{3528, 3529, 3530});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The context and the manager are stored as given. No location work starts until start is
     * called.
     */
    public AMapLocationAdapter(Context context, ILocationManager moduleManager) {
        this.context = context;
        this.moduleManager = moduleManager;
    }

    @Override
    public native void onLocationChanged(AMapLocation aMapLocation);

    @Override
    public native void start();

    @Override
    public native void stop();
}
