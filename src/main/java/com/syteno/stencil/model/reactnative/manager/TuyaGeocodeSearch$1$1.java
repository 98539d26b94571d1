/*
 * Receives the AMap answer for one point in a batch started by TuyaGeocodeSearch$1. A successful,
 * non-empty answer fills the city and formatted address of the GeocodeAddress this listener was
 * made for; otherwise both stay null. Either way, it counts down the shared latch once, which is
 * what lets the batch thread stop waiting before its timeout.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class TuyaGeocodeSearch$1$1 implements GeocodeSearch.OnGeocodeSearchListener {
    final TuyaGeocodeSearch$1 searchTask;
    /**
     * The same object the batch already added to its result list, so filling it here changes the
     * list the listener will see.
     */
    final TuyaGeocodeSearch.GeocodeAddress address;

    static {
        fixHelper.fixfunc(new int[]{15515, 15516});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaGeocodeSearch$1$1(final TuyaGeocodeSearch$1 searchTask, final TuyaGeocodeSearch.GeocodeAddress address) {
        this.searchTask = searchTask;
        this.address = address;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            address.city = regeocodeResult.getRegeocodeAddress().getCity();
            address.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }
        // The countdown sits outside the if, so a failed search still releases its share of the
        // wait. Without it, the batch would wait the full ten seconds.
        TuyaGeocodeSearch.access$000(searchTask.geocodeSearch).countDown();
    }

    /**
     * Only addresses of points are searched.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }
}
