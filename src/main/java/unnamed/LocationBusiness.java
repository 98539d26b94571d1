package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.location.bean.LocationBean;

/**
 * Sends latitude, longitude and a key to the server. The parsed LocationBean or the failure goes
 * to the given listener.
 */
public class LocationBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{3897, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void requestLocation(final double lat, final double lon,final String key,
                                final Business.ResultListener<LocationBean> paramResultListener);
}
