/*
 * Maps React Native polyline props onto GoogleMapPolyline views using the same setter-to-apply
 * layout as the AMap managers. Each overridden setter casts its view and calls a typed apply
 * method. Both factories create a new GoogleMapPolyline. Stroke width is scaled by the inherited
 * display density, and the other values pass straight through.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.syteno.stencil.model.reactnative.googlemap.GoogleMapPolyline;

/**
 * 谷歌+
 * <p/>
 * 线段管理类
 */
public class GoogleMapPolylineManager extends BasePolylineManager {

    public GoogleMapPolylineManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public ViewGroup createView(ThemedReactContext context) {
        return createPolyline(context);
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        return createPolyline(context);
    }

    @Override
    public void setCoordinate(ViewGroup group, ReadableArray array) {
        // A view not created by createPolyline fails this cast with ClassCastException.
        applyCoordinate((GoogleMapPolyline) group, array);
    }

    @Override
    public void setGeodesic(ViewGroup group, boolean geodesic) {
        applyGeodesic((GoogleMapPolyline) group, geodesic);
    }

    @Override
    public void setStrokeColor(ViewGroup group, int color) {
        applyStrokeColor((GoogleMapPolyline) group, color);
    }

    @Override
    public void setStrokeWidth(ViewGroup group, float width) {
        applyStrokeWidth((GoogleMapPolyline) group, width);
    }

    @Override
    public void setZIndex(ViewGroup group, float zIndex) {
        applyZIndex((GoogleMapPolyline) group, zIndex);
    }

    public GoogleMapPolyline createPolyline(ThemedReactContext context) {
        return new GoogleMapPolyline(context);
    }

    public void applyStrokeWidth(GoogleMapPolyline polyline, float strokeWidthInPoints) {
        // Multiplies by metrics.density: 3 points at density 2.0 gives a width of 6 pixels, and
        // the user's font scale plays no part.
        final float scaledDensity = metrics.density;
        float width = strokeWidthInPoints * scaledDensity;
        polyline.setWidth(width);
    }

    public void applyStrokeColor(GoogleMapPolyline polyline, int strokeColor) {
        polyline.setColor(strokeColor);
    }

    public void applyCoordinate(GoogleMapPolyline polyline, ReadableArray coordinate) {
        // Passes the ReadableArray unchanged, with no parsing here.
        polyline.setCoordinates(coordinate);
    }

    public void applyGeodesic(GoogleMapPolyline polyline, boolean geodesic) {
        polyline.setGeodesic(geodesic);
    }

    public void applyZIndex(GoogleMapPolyline polyline, float zIndex) {
        polyline.setZIndex(zIndex);
    }
}
