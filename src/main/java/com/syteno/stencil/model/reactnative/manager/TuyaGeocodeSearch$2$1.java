/*
 * Delivers the address list built by the Android-geocoder task to the caller's listener. It is
 * posted through runOnUiThread, so the listener runs on the UI thread.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class TuyaGeocodeSearch$2$1 implements Runnable {
    final TuyaGeocodeSearch$2 searchTask;

    static {
        fixHelper.fixfunc(new int[]{21972, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaGeocodeSearch$2$1(final TuyaGeocodeSearch$2 searchTask) {
        this.searchTask = searchTask;
    }

    @Override
    public void run() {
        searchTask.listener.onGeocodeSearched(searchTask.addresses);
    }
}
