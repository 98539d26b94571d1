/*
 * Turns latitude and longitude points into city and address names without blocking the caller.
 * reverseGeocode picks the backend from TuyaSmartNetWork's region: AY goes to the AMap task, and
 * any other region goes to the Android Geocoder task. Each task runs on a new thread and hands the
 * listener, on the UI thread, a list with one GeocodeAddress per point in input order. The AMap
 * path waits on the latch held here, which its task and per-point listeners reach through
 * access$000.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.TuyaSmartNetWork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Geocoding front end. Each search takes an activity, a list of points and a listener that
 * receives the resulting addresses.
 */
public class TuyaGeocodeSearch {

    public static interface OnTuyaGeocodeSearchListener {

        void onGeocodeSearched(List<GeocodeAddress> addrs);
    }

    /**
     * Replaced by each AMap search. The task and its listeners read the field when they use it, so
     * concurrent AMap searches on one instance share whichever latch was set last.
     */
    private CountDownLatch latch;

    // The native method bodies are bound by the hot-fix loader.
    static {
        fixHelper.fixfunc(new int[]{9713, 9714, 9715});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the task and listener classes in this package reach the private latch.
     */
    static CountDownLatch access$000(TuyaGeocodeSearch search) {
        return search.latch;
    }

    /**
     * AMap's geocoder in China, Android's elsewhere; the listener hears on the UI thread.
     */
    public void reverseGeocode(Activity activity, List<GeoPoint> points, OnTuyaGeocodeSearchListener listener) {
        if (TuyaSmartNetWork.getRegion() == TuyaSmartNetWork.RegionConfig.AY) {
            reverseGeocodeWithAMap(activity, points, listener);
        } else {
            reverseGeocodeWithAndroid(activity, points, listener);
        }
    }

    public void reverseGeocodeWithAMap(Activity activity, List<GeoPoint> points, OnTuyaGeocodeSearchListener listener) {
        // The latch is sized before the thread starts, so every per-point answer has a count to
        // release. For example, three points need three countdowns before the wait can end early.
        latch = new CountDownLatch(points.size());
        new Thread(new TuyaGeocodeSearch$1(this, points, new ArrayList(), activity, listener)).start();
    }

    public void reverseGeocodeWithAndroid(Activity activity, List<GeoPoint> points, OnTuyaGeocodeSearchListener listener) {
        // No latch is needed here, because the Android path answers each point in turn on its own
        // thread.
        new Thread(new TuyaGeocodeSearch$2(this, points, activity, listener, new ArrayList())).start();
    }

    /**
     * Input point; both tasks read only its latitude and longitude.
     */
    public static class GeoPoint {
        public double longitude;
        public double latitude;

        public GeoPoint() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * One result per input point; city and address stay null when no name was found.
     */
    public static class GeocodeAddress {
        public String city;
        public String address;
        public double longitude;
        public double latitude;

        static {
            fixHelper.fixfunc(new int[]{10083, 10084, 10085, 10086, 10087, 10088, 10089});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String a();

        public native void a(double value);

        public native void a(String value);

        public native double b();

        public native void b(double value);

        public native void b(String value);

        public native double c();
    }
}
