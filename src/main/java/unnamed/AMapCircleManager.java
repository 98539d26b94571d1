/*
 * Maps React Native circle props onto AMapCircle views. Each overridden setter casts the generic
 * ViewGroup to AMapCircle and hands it to a typed apply method. That method logs a debug line and
 * pushes the value into the circle. Both view factories build a fresh AMapCircle through
 * createCircle. A setter given a ViewGroup this manager did not create fails the cast with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.model.LatLng;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.tuya.smart.android.common.utils.L;
import com.syteno.stencil.model.reactnative.amap.AMapCircle;

/**
 * 高德+
 * <p/>
 * 圆形管理类,RN中的Circle,此类就是它在native的实现类
 */
public class AMapCircleManager extends BaseCircleManager {

    public AMapCircleManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public ViewGroup createView(ThemedReactContext context) {
        return createCircle(context);
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        return createCircle(context);
    }

    @Override
    public void setCenter(ViewGroup group, ReadableMap map) {
        applyCenter((AMapCircle) group, map);
    }

    @Override
    public void setFillColor(ViewGroup group, int color) {
        applyFillColor((AMapCircle) group, color);
    }

    @Override
    public void setRadius(ViewGroup group, double radius) {
        applyRadius((AMapCircle) group, radius);
    }

    @Override
    public void setStrokeColor(ViewGroup group, int color) {
        applyStrokeColor((AMapCircle) group, color);
    }

    @Override
    public void setStrokeWidth(ViewGroup group, float width) {
        applyStrokeWidth((AMapCircle) group, width);
    }

    @Override
    public void setZIndex(ViewGroup group, float zIndex) {
        applyZIndex((AMapCircle) group, zIndex);
    }

    public AMapCircle createCircle(ThemedReactContext context) {
        return new AMapCircle(context);
    }

    public void applyCenter(AMapCircle circle, ReadableMap center) {
        L.d("AMapCircleManager ggg", "setCenter");
        // Reads latitude and longitude as doubles into a new LatLng, so the center prop must carry
        // both keys. A null map throws NullPointerException here.
        circle.setCenter(new LatLng(center.getDouble("latitude"), center.getDouble("longitude")));
    }

    public void applyRadius(AMapCircle circle, double radius) {
        L.d("AMapCircleManager ggg", "setRadius");
        circle.setRadius(radius);
    }

    public void applyStrokeWidth(AMapCircle circle, float strokeWidthInPoints) {
        L.d("AMapCircleManager ggg", "setStrokeWidth");
        // Converts points to pixels with the display density from the inherited metrics: a width
        // of 2 at density 2.0 becomes 4 pixels. The value read is density, not scaledDensity, so
        // the user's font scale does not change the stroke width.
        float scaledDensity = metrics.density;
        float width = strokeWidthInPoints * scaledDensity;
        circle.setStrokeWidth(width);
    }

    public void applyFillColor(AMapCircle circle, int fillColor) {
        L.d("AMapCircleManager ggg", "setFillColor");
        circle.setFillColor(fillColor);
    }

    public void applyStrokeColor(AMapCircle circle, int strokeColor) {
        L.d("AMapCircleManager ggg", "setStrokeColor");
        circle.setStrokeColor(strokeColor);
    }

    public void applyZIndex(AMapCircle circle, float zIndex) {
        L.d("AMapCircleManager ggg", "setZIndex");
        circle.setZIndex(zIndex);
    }
}
