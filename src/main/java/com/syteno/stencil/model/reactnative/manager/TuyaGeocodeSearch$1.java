/*
 * Runs the AMap path of TuyaGeocodeSearch on its own thread. For each point it first adds a
 * GeocodeAddress holding the coordinates to the shared list, then starts an asynchronous search
 * whose listener fills that same object and counts down the latch. Entries are added before any
 * answer arrives, so the list keeps input order. A point whose answer misses the deadline still
 * reaches the listener, but without a city or address.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.List;
import java.util.concurrent.TimeUnit;

class TuyaGeocodeSearch$1 implements Runnable {
    final TuyaGeocodeSearch geocodeSearch;
    final List points;
    final List addresses;
    final Activity activity;
    final TuyaGeocodeSearch.OnTuyaGeocodeSearchListener listener;

    static {
        fixHelper.fixfunc(new int[]{2540, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaGeocodeSearch$1(final TuyaGeocodeSearch geocodeSearch, final List points, final List addresses, final Activity activity, final TuyaGeocodeSearch.OnTuyaGeocodeSearchListener listener) {
        this.geocodeSearch = geocodeSearch;
        this.points = points;
        this.addresses = addresses;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * One AMap search per point, all at once; the addresses go to the listener when every search
     * has answered or after ten seconds.
     */
    @Override
    public void run() {
        for (Object item : points) {
            TuyaGeocodeSearch.GeoPoint point = (TuyaGeocodeSearch.GeoPoint) item;
            TuyaGeocodeSearch.GeocodeAddress address = new TuyaGeocodeSearch.GeocodeAddress();
            address.latitude = point.latitude;
            address.longitude = point.longitude;
            addresses.add(address);
            GeocodeSearch search = new GeocodeSearch(activity);
            search.setOnGeocodeSearchListener(new TuyaGeocodeSearch$1$1(this, address));
            // The query asks for places within 200 metres of the point, in AMap coordinates.
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 200, GeocodeSearch.AMAP));
        }
        try {
            // An empty point list gives a zero latch, so await returns at once. An interrupt also
            // ends the wait early, and the list is posted as it stands.
            TuyaGeocodeSearch.access$000(geocodeSearch).await(10, TimeUnit.SECONDS);
        } catch (InterruptedException ignore) {
        }
        activity.runOnUiThread(new TuyaGeocodeSearch$1$2(this));
    }
}
