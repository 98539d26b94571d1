/*
 * Bridges AMap location callbacks into an ILocationManager. The first start builds one AMap
 * location manager set for a single fix, registers this adapter as its listener and starts it;
 * each later start asks the same manager again. A successful fix becomes a new LocationBean
 * holding only latitude and longitude, and goes to moduleManager.setLocation. stop halts the AMap
 * manager if one was ever built.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerBase;
import com.tuya.smart.location.ILocation;
import com.tuya.smart.location.ILocationManager;
import com.tuya.smart.location.bean.LocationBean;
import com.loc.d;

public class AMapLocationAdapter implements AMapLocationListener, ILocation {

   private Context context;
    private ILocationManager moduleManager;

    /**
     * Null until the first start, then built once and reused by every later start and stop.
     */
    private LocationManagerBase amapLocationManager;

    static {
        fixHelper.fixfunc(new int[]{3528, 3529, 3530});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AMapLocationAdapter(Context context, ILocationManager moduleManager) {
        this.context = context;
        this.moduleManager = moduleManager;
    }

    /**
     * A fix without an error goes to the manager; a failed one leaves the last location standing.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            LocationBean bean = new LocationBean();
            bean.setLat(aMapLocation.getLatitude());
            bean.setLon(aMapLocation.getLongitude());
            moduleManager.setLocation(bean);
        }
    }

    @Override
    public void start() {
        if (amapLocationManager == null) {
            // AMap's own LocationManagerBase, the one its AMapLocationClient wraps.
            amapLocationManager = new d(context, null);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // The AMap manager reports once per startLocation instead of repeatedly, so each start
            // brings one callback rather than a stream.
            option.setOnceLocation(true);
            amapLocationManager.setLocationOption(option);
            amapLocationManager.setLocationListener(this);
        }
        amapLocationManager.startLocation();
    }

    @Override
    public void stop() {
        // Before any start there is nothing to stop.
        if (amapLocationManager != null) {
            amapLocationManager.stopLocation();
        }
    }
}
