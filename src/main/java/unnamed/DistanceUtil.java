package unnamed;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

public class DistanceUtil {


    /**
     * A point with latitude and longitude both within 0.000001 of 0 counts as unset, and yields
     * Integer.MAX_VALUE. Otherwise the result is straight-line metres, truncated toward zero.
     */
    public static int calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        if ((Math.abs(lat1) < 0.000001 && Math.abs(lon1) < 0.000001)
                || (Math.abs(lat2) < 0.000001 && Math.abs(lon2) < 0.000001)) {
            return Integer.MAX_VALUE;
        }

        return (int) AMapUtils.calculateLineDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }

}
