/*
 * Asks the cloud's location.lookup API, version 1.0, to resolve a latitude, longitude and key.
 * Business.asyncRequest sends the request, parses the reply into a LocationBean and delivers it to
 * the listener later, not within this call.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.location.bean.LocationBean;

public class LocationBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{3897, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void requestLocation(final double lat, final double lon,final String key,
                                final Business.ResultListener<LocationBean> listener) {
        ApiParams params = new ApiParams("location.lookup", "1.0");
        // Asked before the sign-in too.
        params.setSessionRequire(false);
        params.putPostData("lat", lat);
        params.putPostData("lon", lon);
        params.putPostData("key", key);
        asyncRequest(params, LocationBean.class, listener);
    }
}
