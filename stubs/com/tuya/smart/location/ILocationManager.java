// Stand-in for the vendor SDK's location sink (not served): the members the app implements.
package com.tuya.smart.location;

import com.tuya.smart.location.bean.LocationBean;

public interface ILocationManager {

    void setLocation(LocationBean location);
}
