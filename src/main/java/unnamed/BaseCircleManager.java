/*
 * Base React Native view manager for map circles. It binds the JavaScript props center, radius,
 * fill colour, stroke colour, stroke width and zIndex to abstract setters, so a subclass creates
 * the view and applies each prop. The display metrics are read once in the constructor for
 * subclasses to scale with.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * 圆形管理类父类
 */
public abstract class BaseCircleManager extends ViewGroupManager {
    protected DisplayMetrics metrics;

    public BaseCircleManager(ReactApplicationContext reactContext) {
        metrics = reactContext.getResources().getDisplayMetrics();
    }

    public abstract ViewGroup createView(ThemedReactContext context);

    @Override
    public String getName() {
        // React Native finds this manager by this exact name, and every subclass shares it.
        return "AIRMapCircle";
    }

    @ReactProp(name = "center")
    public abstract void setCenter(ViewGroup group, ReadableMap map);

    @ReactProp(name = "radius")
    public abstract void setRadius(ViewGroup group, double radius);

    /**
     * customType "Color" has React Native turn the JavaScript colour into an int before the setter
     * runs.
     */
    @ReactProp(name = "fillColor", customType = "Color")
    public abstract void setFillColor(ViewGroup group, int color);

    @ReactProp(name = "strokeColor", customType = "Color")
    public abstract void setStrokeColor(ViewGroup group, int color);

    @ReactProp(name = "strokeWidth")
    public abstract void setStrokeWidth(ViewGroup group, float width);

    @ReactProp(name = "zIndex")
    public abstract void setZIndex(ViewGroup group, float zIndex);
}
