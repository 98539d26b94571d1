/*
 * Declares the prop contract for the AIRMapMarker view. React Native reads the @ReactProp
 * annotations and calls the abstract setters, and createViewInstance hands view creation to the
 * subclass's createView. Props left unset get the annotated defaults: rotation 0, flat and
 * draggable false, and pinColor red.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

/**
 * 标注物管理类
 */
public abstract class AirMapMarkerManager<T extends ViewGroup> extends ViewGroupManager {

    public abstract T createView(ThemedReactContext context);

    @Override
    public View createViewInstance(ThemedReactContext context) {
        // Returns whatever the subclass's createView builds, so the view that React Native later
        // passes to the setters is that same object.
        return createView(context);
    }

    @Override
    public String getName() {
        return "AIRMapMarker";
    }

    @ReactProp(name = "image")
    public abstract void setImage(T view, @Nullable String source);

    @ReactProp(name = "title")
    public abstract void setTitle(T view, String title);

    @ReactProp(name = "description")
    public abstract void setDescription(T view, String description);

    @ReactProp(defaultFloat = 0f, name = "rotation")
    public abstract void setMarkerRotation(T view, float rotation);

    @ReactProp(name = "coordinate")
    public abstract void setCoordinate(T view, ReadableMap coordinate);

    @ReactProp(name = "calloutAnchor")
    public abstract void setCalloutAnchor(T view, ReadableMap calloutAnchor);

    @ReactProp(name = "anchor")
    public abstract void setAnchor(T view, ReadableMap anchor);

    @ReactProp(defaultBoolean = false, name = "flat")
    public abstract void setFlat(T view, boolean flat);

    @ReactProp(defaultBoolean = false, name = "draggable")
    public abstract void setDraggable(T view, boolean draggable);

    /**
     * customType Color makes React Native turn JS color values into an int before the call.
     * Color.RED is used when the prop is absent.
     */
    @ReactProp(customType = "Color", defaultInt = Color.RED, name = "pinColor")
    public abstract void setPinColor(T view, int pinColor);

}
