package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Holds the same kinds of state as TuyaGeocodeSearch$1, but the constructor takes them in a
 * different order.
 */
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

    /**
     * Argument order is points, activity, listener, addresses. Swapping the two List arguments
     * compiles but mixes inputs with outputs.
     */
    TuyaGeocodeSearch$2(final TuyaGeocodeSearch geocodeSearch, final List points, final Activity activity, final TuyaGeocodeSearch.OnTuyaGeocodeSearchListener listener, final List addresses) {
        this.geocodeSearch = geocodeSearch;
        this.points = points;
        this.activity = activity;
        this.listener = listener;
        this.addresses = addresses;
    }

    @Override
    public native void run();
}
