/*
 * Hands the AMap batch's address list to the caller's listener. Because the batch posts it with
 * runOnUiThread, the listener runs on the UI thread.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class TuyaGeocodeSearch$1$2 implements Runnable {
    final TuyaGeocodeSearch$1 searchTask;

    static {
        fixHelper.fixfunc(new int[]{15381, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TuyaGeocodeSearch$1$2(final TuyaGeocodeSearch$1 searchTask) {
        this.searchTask = searchTask;
    }

    @Override
    public void run() {
        searchTask.listener.onGeocodeSearched(searchTask.addresses);
    }
}
