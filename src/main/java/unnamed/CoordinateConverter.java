/*
 * Converts coordinates between WGS-84 and GCJ-02. wgs84ToGcj02 returns points outside a fixed
 * latitude and longitude box unchanged, and otherwise adds an offset built from tran_dis_lat and
 * tran_dis_lon. gcj02ToWgs84 undoes that shift approximately by reusing the forward conversion.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class CoordinateConverter {

    public static double pi = 3.1415926535897932384626;

    public static double a = 6378245.0;
    public static double ee = 0.00669342162296594323;


    public static class LatLonPair {
        private double lat;

        private double lon;

        static {
            fixHelper.fixfunc(new int[]{5602, 5603, 5604, 5605, 5606});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public LatLonPair(double lat, double lon) {
            setLat(lat);
            setLon(lon);
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        @Override
        public native String toString();
    }

    /**
     * One-step inverse: it measures the forward shift at the GCJ-02 point itself and subtracts it,
     * giving 2·input − wgs84ToGcj02(input). Outside the box the forward call returns the input, so
     * 2x − x gives the input back unchanged.
     */
    public static LatLonPair gcj02ToWgs84(double latitude, double longitude) {
        LatLonPair shifted = wgs84ToGcj02(latitude, longitude);
        double wgsLon = longitude * 2 - shifted.getLon();
        double wgsLat = latitude * 2 - shifted.getLat();
        return new LatLonPair(wgsLat, wgsLon);
    }


    /**
     * Rectangle test only. lon 150 is past 137.8347 and returns true; lat 40, lon 116 passes both
     * checks and returns false. Points exactly on an edge count as inside.
     */
    public static boolean outOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }

    public static LatLonPair wgs84ToGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new LatLonPair(lat, lon);
        }
        // Offsets are taken relative to longitude 105 and latitude 35, so lon 116, lat 40 gives x
        // = 11, y = 5.
        double dLat = tran_dis_lat(lon - 105.0, lat - 35.0);
        double dLon = tran_dis_lon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Scales the raw offsets into degree offsets. The latitude factor depends on sin(lat)
        // through magic, and the longitude factor also on cos(lat).
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        double mgLat = lat + dLat;
        double mgLon = lon + dLon;
        return new LatLonPair(mgLat, mgLon);
    }

    public static double tran_dis_lat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double tran_dis_lon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

}
