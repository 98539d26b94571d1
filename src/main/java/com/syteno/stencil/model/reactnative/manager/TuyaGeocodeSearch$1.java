package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Search task holding its inputs (points), its output list (addresses), the activity and the
 * listener to notify. The lists are raw types.
 */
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

    /**
     * Argument order is points, addresses, activity, listener. TuyaGeocodeSearch$2 uses a
     * different order.
     */
    TuyaGeocodeSearch$1(final TuyaGeocodeSearch geocodeSearch, final List points, final List addresses, final Activity activity, final TuyaGeocodeSearch.OnTuyaGeocodeSearchListener listener) {
        this.geocodeSearch = geocodeSearch;
        this.points = points;
        this.addresses = addresses;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public native void run();
}
