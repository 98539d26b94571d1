/*
 * Maps React Native polygon props onto AMapPolygon views. Each overridden setter casts its
 * ViewGroup to AMapPolygon and calls a typed apply method that sets one property. Stroke width is
 * scaled from points to pixels with the inherited display metrics, and the other values pass
 * through unchanged. The geodesic prop is accepted but sets nothing on the polygon.
 */
package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.syteno.stencil.model.reactnative.amap.AMapPolygon;

/**
 * 高德+
 * <p/>
 * 多边形管理类
 */
public class AMapPolygonManager extends BasePolygonManager {

    // 注册本类方法的 native 实现
    static {
        fixHelper.fixfunc(new int[]{920, 921, 922, 923, 924, 925, 926, 927, 928, 929, 930, 931, 932, 933, 934});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AMapPolygonManager(ReactApplicationContext context) {
        super(context);
    }

    public AMapPolygon createPolygon(ThemedReactContext context) {
        return new AMapPolygon(context);
    }

    public void applyStrokeWidth(AMapPolygon polygon, float value) {
        // Points to pixels: 2 at density 3.0 draws 6 pixels wide.
        polygon.setStrokeWidth(value * metrics.density);
    }

    public void applyFillColor(AMapPolygon polygon, int color) {
        polygon.setFillColor(color);
    }

    public void applyCoordinate(AMapPolygon polygon, ReadableArray coordinates) {
        // Passes the ReadableArray as is, with no conversion or validation here.
        polygon.setCoordinates(coordinates);
    }

    public void applyGeodesic(AMapPolygon polygon, boolean geodesic) {
        // AMap 2D draws a polygon's edges straight: it has no geodesic polygon to set.
    }

    @Override
    public ViewGroup createView(ThemedReactContext context) {
        // Builds a new polygon on every call, the same way createViewInstance does.
        return createPolygon(context);
    }

    public void applyZIndex(AMapPolygon polygon, float value) {
        // The z-index is set exactly as given, with no scaling, unlike the stroke width.
        polygon.setZIndex(value);
    }

    public void applyStrokeColor(AMapPolygon polygon, int color) {
        polygon.setStrokeColor(color);
    }

    /**
     * Both view factories make the view with createPolygon.
     */
    @Override
    public View createViewInstance(ThemedReactContext context) {
        return createPolygon(context);
    }

    @Override
    public void setCoordinate(ViewGroup group, ReadableArray coordinates) {
        // A view not made by this manager fails this cast with ClassCastException, as in every
        // setter below.
        applyCoordinate((AMapPolygon) group, coordinates);
    }

    @Override
    public void setFillColor(ViewGroup group, int color) {
        applyFillColor((AMapPolygon) group, color);
    }

    @Override
    public void setGeodesic(ViewGroup group, boolean geodesic) {
        applyGeodesic((AMapPolygon) group, geodesic);
    }

    @Override
    public void setStrokeColor(ViewGroup group, int color) {
        applyStrokeColor((AMapPolygon) group, color);
    }

    @Override
    public void setStrokeWidth(ViewGroup group, float width) {
        applyStrokeWidth((AMapPolygon) group, width);
    }

    @Override
    public void setZIndex(ViewGroup group, float zIndex) {
        applyZIndex((AMapPolygon) group, zIndex);
    }
}
