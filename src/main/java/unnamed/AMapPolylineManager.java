/*
 * Maps React Native polyline props onto AMapPolyline views. Each overridden setter casts its
 * ViewGroup to AMapPolyline and forwards to an apply method that sets one property. The stroke
 * props become the line's width and color. Unlike the AMap polygon manager, this one passes
 * geodesic through. Both view factories create the view with createPolyline.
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
import com.syteno.stencil.model.reactnative.amap.AMapPolyline;

/**
 * 高德+
 * <p/>
 * 线段管理类
 */
public class AMapPolylineManager extends BasePolylineManager {

    // 注册本类方法的 native 实现
    static {
        fixHelper.fixfunc(new int[]{776, 777, 778, 779, 780, 781, 782, 783, 784, 785, 786, 787, 788});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AMapPolylineManager(ReactApplicationContext context) {
        super(context);
    }

    public AMapPolyline createPolyline(ThemedReactContext context) {
        return new AMapPolyline(context);
    }

    public void applyStrokeWidth(AMapPolyline polyline, float value) {
        // Points to pixels: 2 at density 3.0 draws 6 pixels wide.
        polyline.setWidth(value * metrics.density);
    }

    public void applyStrokeColor(AMapPolyline polyline, int color) {
        // Stroke color becomes the line's only color, since a polyline has no separate fill.
        polyline.setColor(color);
    }

    public void applyCoordinate(AMapPolyline polyline, ReadableArray coordinates) {
        // Forwards the ReadableArray unchanged, with no parsing here.
        polyline.setCoordinates(coordinates);
    }

    public void applyGeodesic(AMapPolyline polyline, boolean geodesic) {
        // Unlike AMapPolygonManager.applyGeodesic, this forwards the flag to the line.
        polyline.setGeodesic(geodesic);
    }

    @Override
    public ViewGroup createView(ThemedReactContext context) {
        return createPolyline(context);
    }

    public void applyZIndex(AMapPolyline polyline, float value) {
        polyline.setZIndex(value);
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        // Each call makes a new AMapPolyline, the same as createView.
        return createPolyline(context);
    }

    @Override
    public void setCoordinate(ViewGroup group, ReadableArray coordinates) {
        applyCoordinate((AMapPolyline) group, coordinates);
    }

    @Override
    public void setGeodesic(ViewGroup group, boolean geodesic) {
        applyGeodesic((AMapPolyline) group, geodesic);
    }

    @Override
    public void setStrokeColor(ViewGroup group, int color) {
        applyStrokeColor((AMapPolyline) group, color);
    }

    @Override
    public void setStrokeWidth(ViewGroup group, float width) {
        applyStrokeWidth((AMapPolyline) group, width);
    }

    @Override
    public void setZIndex(ViewGroup group, float zIndex) {
        applyZIndex((AMapPolyline) group, zIndex);
    }

}
