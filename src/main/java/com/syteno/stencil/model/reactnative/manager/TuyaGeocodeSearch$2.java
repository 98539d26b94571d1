/*
 * Runs the reverse-geocode path for regions other than AY, on a background thread, because
 * Geocoder.getFromLocation blocks. Points are looked up one after another, and each adds exactly
 * one GeocodeAddress, so the list keeps input order and size. City comes from the match's locality
 * and address from its first address line. Once every point is done, the list is posted to the UI
 * thread.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.ali.fixHelper;

import java.io.IOException;
import java.util.List;

class TuyaGeocodeSearch$2 implements Runnable {
    final TuyaGeocodeSearch geocodeSearch;
    final List points;
    final Activity activity;
    final TuyaGeocodeSearch.OnTuyaGeocodeSearchListener listener;
    final List addresses;

    static {
        fixHelper.fixfunc(new int[]{2477, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaGeocodeSearch$2(final TuyaGeocodeSearch geocodeSearch, final List points, final Activity activity, final TuyaGeocodeSearch.OnTuyaGeocodeSearchListener listener, final List addresses) {
        this.geocodeSearch = geocodeSearch;
        this.points = points;
        this.activity = activity;
        this.listener = listener;
        this.addresses = addresses;
    }

    /**
     * Android's geocoder, point by point; a point it can't name keeps just its coordinates.
     */
    @Override
    public void run() {
        Geocoder geocoder = new Geocoder(activity);
        for (Object item : points) {
            TuyaGeocodeSearch.GeoPoint point = (TuyaGeocodeSearch.GeoPoint) item;
            TuyaGeocodeSearch.GeocodeAddress address = new TuyaGeocodeSearch.GeocodeAddress();
            address.latitude = point.latitude;
            address.longitude = point.longitude;
            try {
                // Asks for at most one match. A null or empty result leaves city and address null,
                // the same outcome as an IOException.
                List<Address> found = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    address.city = found.get(0).getLocality();
                    address.address = found.get(0).getAddressLine(0);
                }
            } catch (IOException ignore) {
            }
            addresses.add(address);
        }
        activity.runOnUiThread(new TuyaGeocodeSearch$2$1(this));
    }
}
