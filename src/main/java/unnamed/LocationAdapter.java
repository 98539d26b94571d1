/*
 * Adapts GoogleLocationProvider to ILocation. start builds and connects a fresh provider with this
 * adapter as its listener. Each Google location becomes a LocationBean holding latitude and
 * longitude for the ILocationManager. stop disconnects and drops the provider.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.location.ILocation;
import com.tuya.smart.location.ILocationManager;
import com.tuya.smart.location.LocationChangedListener;
import com.tuya.smart.location.bean.LocationBean;

public class LocationAdapter implements ILocation, LocationChangedListener {

        private Context context;
    private ILocationManager locationManager;
    private GoogleLocationProvider provider;

    static {
        fixHelper.fixfunc(new int[]{3466, 3467, 3468});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LocationAdapter(Context context, ILocationManager moduleManager) {
        this.context = context;
        this.locationManager = moduleManager;
    }

    @Override
    public void start() {
        // The listener is set before connect, so a fix that arrives right after connecting has
        // somewhere to go.
        provider = new GoogleLocationProvider();
        provider.init(context);
        provider.setListener(this);
        provider.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationBean bean = new LocationBean();
        bean.setLat(location.getLatitude());
        bean.setLon(location.getLongitude());
        locationManager.setLocation(bean);
    }

    @Override
    public void stop() {
        if (provider != null) {
            provider.disconnect();
            // With the provider dropped, a repeated stop does nothing.
            provider = null;
        }
    }
}
