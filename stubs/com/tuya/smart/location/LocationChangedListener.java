// Stand-in for the vendor SDK's location fix listener (not served): the members the app implements.
package com.tuya.smart.location;

import android.location.Location;

public interface LocationChangedListener {

    void onLocationChanged(Location location);
}
