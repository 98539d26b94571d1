// Stand-in for the vendor cloud's location lookup (a server that can't be reached here): the
// country, city, address and phone code of a coordinate, from the nearest of the cities it knows.
package standin;

import com.alibaba.fastjson.JSONObject;

public class Location {
    /** {cityName, cityCode, countryName, countryCode, phoneCode, lang, lat, lon} */
    private static final Object[][] CITIES = {
            {"Hangzhou", "330100", "China", "CN", "86", "zh", 30.2741, 120.1551},
            {"Beijing", "110000", "China", "CN", "86", "zh", 39.9042, 116.4074},
            {"Shanghai", "310000", "China", "CN", "86", "zh", 31.2304, 121.4737},
            {"Berlin", "BER", "Germany", "DE", "49", "de", 52.5200, 13.4050},
            {"London", "LON", "United Kingdom", "GB", "44", "en", 51.5074, -0.1278},
            {"New York", "NYC", "United States", "US", "1", "en", 40.7128, -74.0060},
    };

    static void install() {
        Cloud.api("location.lookup", (data, account) -> lookup(data.getDoubleValue("lat"), data.getDoubleValue("lon")));
    }

    private static JSONObject lookup(double lat, double lon) {
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new Cloud.CloudError("LOCATION_INVALID", "No place has these coordinates.");
        }
        Object[] nearest = null;
        double best = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            double distance = distance(lat, lon, (Double) city[6], (Double) city[7]);
            if (distance < best) {
                best = distance;
                nearest = city;
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("lat", lat);
        answer.put("lon", lon);
        answer.put("cityName", nearest[0]);
        answer.put("cityCode", nearest[1]);
        answer.put("countryName", nearest[2]);
        answer.put("countryCode", nearest[3]);
        answer.put("phoneCode", nearest[4]);
        answer.put("lang", nearest[5]);
        answer.put("address", nearest[0] + ", " + nearest[2]);
        return answer;
    }

    /** The central angle between two points (haversine), enough to compare distances. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * Math.asin(Math.sqrt(a));
    }
}
