package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.syteno.stencil.model.reactnative.amap.AMapMarker;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * 高德+
 * <p/>
 * 标注物管理类,方法由 native 实现
 */
public class AMapMarkerManager extends AirMapMarkerManager {

    // 注册本类方法的 native 实现
    static {
        // This runs once, when the class is first initialized and before any native method below
        // can be called. Calling a native method with no registered implementation would throw
        // UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{866, 867, 868, 869, 870, 871, 872, 873, 874, 875, 876, 877, 878, 879, 880, 881, 882,
                883, 884, 885, 886, 887, 888, 889, 890, 891, 892, 893, 894, 895, 896, 897, 898, 899, 900, 901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * This class declares no getName, so JavaScript sees it under the name "AIRMapMarker"
     * inherited from AirMapMarkerManager.
     */
    public native AMapMarker a(ThemedReactContext context);

    public native void a(AMapMarker marker, float value);

    public native void a(AMapMarker marker, int value);

    public native void a(AMapMarker marker, int commandId, @Nullable ReadableArray args);

    public native void a(AMapMarker marker, View child, int index);

    public native void a(AMapMarker marker, ReadableMap map);

    public native void a(AMapMarker marker, Object extraData);

    public native void a(AMapMarker marker, String value);

    public native void a(AMapMarker marker, boolean value);

    @Override
    public native void addView(ViewGroup parent, View child, int index);

    @Override
    public native ViewGroup createView(ThemedReactContext context);

    public native void b(AMapMarker marker, int value);

    public native void b(AMapMarker marker, ReadableMap map);

    public native void b(AMapMarker marker, String value);

    public native void b(AMapMarker marker, boolean value);

    public native void c(AMapMarker marker, ReadableMap map);

    public native void c(AMapMarker marker, @Nullable String value);

    @Override
    public native LayoutShadowNode createShadowNodeInstance();

    /**
     * This overrides createViewInstance again, so the parent's Java version, which delegates to
     * createView, is not used here.
     */
    @Override
    public native View createViewInstance(ThemedReactContext context);

    @Override
    @Nullable
    public native Map<String, Integer> getCommandsMap();

    @Override
    @Nullable
    public native Map getExportedCustomDirectEventTypeConstants();

    /**
     * The annotation allows args to be null, so implementations must accept a command sent without
     * arguments.
     */
    @Override
    public native void receiveCommand(View view, int commandId, @Nullable ReadableArray args);

    @Override
    public native void removeViewAt(ViewGroup parent, int index);

    @Override
    public native void setAnchor(ViewGroup view, ReadableMap anchor);

    @Override
    public native void setCalloutAnchor(ViewGroup view, ReadableMap anchor);

    @Override
    public native void setCoordinate(ViewGroup view, ReadableMap coordinate);

    @Override
    public native void setDescription(ViewGroup view, String description);

    @Override
    public native void setDraggable(ViewGroup view, boolean draggable);

    @Override
    public native void setFlat(ViewGroup view, boolean flat);

    /**
     * The annotation allows imageUrlStr to be null, which happens when the image prop is unset or
     * cleared.
     */
    @Override
    public native void setImage(ViewGroup view, @Nullable String imageUrlStr);

    @Override
    public native void setMarkerRotation(ViewGroup view, float rotationDegrees);

    @Override
    public native void setPinColor(ViewGroup view, int color);

    @Override
    public native void setTitle(ViewGroup view, String title);

    @Override
    public native void updateExtraData(ViewGroup view, Object extraData);

}
