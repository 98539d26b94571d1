/*
 * Keeps the last LocationBean as fastjson JSON in the private SharedPreferences file TY_LOCATION,
 * under the key location. Each read parses a new LocationBean.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tuya.smart.location.bean.LocationBean;

public class LocationCache {
   private SharedPreferences preferences;

   private static LocationCache instance;

   static {
      fixHelper.fixfunc(new int[]{3572, 3573});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   private LocationCache(Context context) {
      preferences = context.getSharedPreferences("TY_LOCATION", Context.MODE_PRIVATE);
   }

   /**
    * Synchronized so two first calls cannot build two instances; only the first Context passed is
    * ever used.
    */
   public static synchronized LocationCache getInstance(Context context) {
      if (instance == null) {
         instance = new LocationCache(context);
      }
      return instance;
   }

   public void saveLocation(LocationBean location) {
      // Fields only: getLocation() is a view of lat and lon, not a value of its own.
      preferences.edit().putString("location", JSON.toJSONString(location, SerializerFeature.IgnoreNonFieldGetter)).apply();
   }

    /**
     * Returns null until something has been saved. apply() writes in the background, but a read
     * right after a save already sees the new value.
     */
    public LocationBean getLocation() {
        String location = preferences.getString("location", null);
        return location == null ? null : JSON.parseObject(location, LocationBean.class);
    }
}
