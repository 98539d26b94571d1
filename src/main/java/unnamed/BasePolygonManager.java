/*
 * Base React Native view manager for map polygons. It binds the props coordinates, fill colour,
 * geodesic, stroke colour, stroke width and zIndex to abstract setters, so a subclass creates the
 * view and applies each prop. The display metrics are read once in the constructor for subclasses
 * to scale sizes with.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * 多边形管理类父类
 */
public abstract class BasePolygonManager extends ViewGroupManager {
    protected DisplayMetrics metrics;

    public BasePolygonManager(ReactApplicationContext reactContext) {
        metrics = reactContext.getResources().getDisplayMetrics();
    }

    public abstract ViewGroup createView(ThemedReactContext context);

    @Override
    public String getName() {
        // React Native finds this manager by this exact name, and every subclass shares it.
        return "AIRMapPolygon";
    }

    /**
     * The coordinates arrive as an untyped ReadableArray, which the subclass reads.
     */
    @ReactProp(name = "coordinates")
    public abstract void setCoordinate(ViewGroup group, ReadableArray coordinates);

    @ReactProp(name = "fillColor", customType = "Color")
    public abstract void setFillColor(ViewGroup group, int color);

    @ReactProp(name = "geodesic")
    public abstract void setGeodesic(ViewGroup group, boolean geodesic);

    @ReactProp(name = "strokeColor", customType = "Color")
    public abstract void setStrokeColor(ViewGroup group, int color);

    @ReactProp(name = "strokeWidth")
    public abstract void setStrokeWidth(ViewGroup group, float width);

    @ReactProp(name = "zIndex")
    public abstract void setZIndex(ViewGroup group, float zIndex);
}
