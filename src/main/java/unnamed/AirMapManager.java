/*
 * Declares the React Native prop contract for the map view registered as AIRMap. Every @ReactProp
 * setter is abstract, so a subclass decides how each option reaches its concrete view, and unset
 * boolean props take the annotated defaults. createViewInstance delegates to createView, whose
 * base version only records the ThemedReactContext and returns null. reactContext is private and
 * set only there, so a subclass override must call super.createView before sendEvent or sendError
 * run, or they dereference null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import javax.annotation.Nullable;

/**
 * RN地图父类
 */
public abstract class AirMapManager<T extends ViewGroup> extends ViewGroupManager {

    /**
     * Overwritten on each createView call, so it holds the context of the most recently created
     * map, which both event methods use.
     */
    private ThemedReactContext reactContext;

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createView(reactContext);
    }

    @Override
    public String getName() {
        return "AIRMap";
    }

    protected T createView(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        // Returns null here, so the actual view must come from a subclass override.
        return null;
    }

    @ReactProp(name = "region")
    public abstract void setRegion(T view, ReadableMap region);

    @ReactProp(name = "mapType")
    public abstract void setMapType(T view, @Nullable String mapType);

    @ReactProp(name = "loadingEnabled", defaultBoolean = false)
    public abstract void setLoadingEnabled(T view, boolean loadingEnabled);

    @ReactProp(name = "loadingBackgroundColor", customType = "Color")
    public abstract void setLoadingBackgroundColor(T view, @Nullable Integer loadingBackgroundColor);

    @ReactProp(name = "loadingIndicatorColor", customType = "Color")
    public abstract void setLoadingIndicatorColor(T view, @Nullable Integer loadingIndicatorColor);

    @ReactProp(name = "showsUserLocation", defaultBoolean = false)
    public abstract void setShowsUserLocation(T view, boolean showUserLocation);

    @ReactProp(name = "toolbarEnabled", defaultBoolean = true)
    public abstract void setToolbarEnabled(T view, boolean toolbarEnabled);

    @ReactProp(name = "cacheEnabled", defaultBoolean = false)
    public abstract void setCacheEnabled(T view, boolean cacheEnabled);

    @ReactProp(name = "showsCompass", defaultBoolean = false)
    public abstract void setShowsCompass(T view, boolean showsCompass);

    @ReactProp(name = "showsTraffic", defaultBoolean = false)
    public abstract void setShowTraffic(T view, boolean showTraffic);

    @ReactProp(name = "showsBuildings", defaultBoolean = false)
    public abstract void setShowBuildings(T view, boolean showBuildings);

    @ReactProp(name = "showsIndoors", defaultBoolean = false)
    public abstract void setShowIndoors(T view, boolean showIndoors);

    @ReactProp(name = "handlePanDrag", defaultBoolean = false)
    public abstract void setHandlePanDrag(T view, boolean handPanDrag);

    @ReactProp(name = "scrollEnabled", defaultBoolean = false)
    public abstract void setScrollEnabled(T view, boolean scrollEnabled);

    @ReactProp(name = "zoomEnabled", defaultBoolean = false)
    public abstract void setZoomEnabled(T view, boolean zoomEnabled);

    @ReactProp(name = "rotateEnabled", defaultBoolean = false)
    public abstract void setRotateEnabled(T view, boolean rotateEnabled);

    @ReactProp(name = "pitchEnabled", defaultBoolean = false)
    public abstract void setPitchEnabled(T view, boolean pitchEnabled);

    public void sendEvent(View view, String event, WritableMap map) {
        // Addresses the event by view.getId(), the React tag, so JS receives it on the component
        // that owns this view; the map becomes the event payload.
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), event, map);
    }

    protected void sendError(String message, String type) {
        WritableMap event = Arguments.createMap();
        event.putString("message", message);
        event.putString("type", type);
        // Goes through the global device event emitter rather than a per-view event, so any JS
        // listener for onError receives it, whichever map raised it.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("onError", event);
    }

}
