/*
 * Bridges React Native marker props, commands and layout size onto AMapMarker views. Each setter
 * from the parent contract casts its view to AMapMarker and forwards to a matching apply method.
 * That method converts the value where needed (color to hue, anchor defaults, size map to ints)
 * and sets it on the marker. Commands arrive as integers through the name-to-id table in
 * getCommandsMap and are dispatched in runCommand. Marker size comes from SizeReportingShadowNode
 * through updateExtraData.
 */
package unnamed;

import a.does.not.Exists2;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.amap.api.maps2d.model.LatLng;
import com.facebook.react.common.MapBuilder;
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
        fixHelper.fixfunc(new int[]{866, 867, 868, 869, 870, 871, 872, 873, 874, 875, 876, 877, 878, 879, 880, 881, 882,
                883, 884, 885, 886, 887, 888, 889, 890, 891, 892, 893, 894, 895, 896, 897, 898, 899, 900, 901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AMapMarker createMarker(ThemedReactContext context) {
        return new AMapMarker(context);
    }

    public void applyMarkerRotation(AMapMarker marker, float value) {
        marker.setRotateAngle(value);
    }

    public void applyPinColor(AMapMarker marker, int value) {
        // The pin takes the nearest of the hues AMap 2D draws pins for (BitmapDescriptorFactory.HUE_*,
        // red again at 360).
        float[] hsv = new float[3];
        Color.colorToHSV(value, hsv);
        // Starting at 0 (red) with a strict comparison keeps the earlier hue on ties. For example,
        // hue 15 is 15 away from both 0 and 30, so the pin stays at 0.
        float pin = 0;
        for (float hue : new float[]{30, 60, 120, 180, 210, 240, 270, 300, 330, 360}) {
            if (Math.abs(hsv[0] - hue) < Math.abs(hsv[0] - pin)) {
                pin = hue;
            }
        }
        // Folds 360 back to 0. For example, a color of hue 350 is 20 away from 330 and 10 away
        // from 360, so pin becomes 360 and is set as 0, red. A hue of 200 is 20 from 180 and 10
        // from 210, so it picks 210.
        marker.setMarkerHue(pin % 360);
    }

    public void runCommand(AMapMarker marker, int commandId, @Nullable ReadableArray args) {
        // Unknown command ids fall through the switch and do nothing, and args is ignored by both
        // commands. Ids 1 and 2 must stay in step with the table in getCommandsMap.
        switch (commandId) {
            case 1:
                marker.showInfoWindow();
                break;
            case 2:
                marker.hideInfoWindow();
                break;
        }
    }

    public void addChild(AMapMarker marker, View child, int index) {
        // Calls the inherited addView rather than this class's override, which routes back here
        // and would recurse without end.
        super.addView(marker, child, index);
    }

    public void applyAnchor(AMapMarker marker, ReadableMap map) {
        // The bottom middle of the icon when the prop is unset.
        double x = map != null && map.hasKey("x") ? map.getDouble("x") : 0.5;
        // Each key defaults on its own: an anchor of {x: 0} gives (0, 1.0), the bottom-left corner
        // of the icon.
        double y = map != null && map.hasKey("y") ? map.getDouble("y") : 1.0;
        marker.setAnchor((float) x, (float) y);
    }

    public void applyExtraData(AMapMarker marker, Object extraData) {
        // The {width, height} SizeReportingShadowNode sends after each layout.
        Map<String, Float> size = (Map<String, Float>) extraData;
        // intValue drops fractions, so a width of 48.7 becomes 48. A missing key makes get return
        // null, and unboxing it throws NullPointerException, so both width and height must be
        // present.
        marker.update(size.get("width").intValue(), size.get("height").intValue());
    }

    public void applyDescription(AMapMarker marker, String value) {
        marker.setSnippet(value);
    }

    public void applyDraggable(AMapMarker marker, boolean value) {
        marker.setDraggable(value);
    }

    @Override
    public void addView(ViewGroup parent, View child, int index) {
        addChild((AMapMarker) parent, child, index);
    }

    @Override
    public ViewGroup createView(ThemedReactContext context) {
        return createMarker(context);
    }

    public void removeChildAt(AMapMarker marker, int value) {
        // Uses the inherited removeViewAt for the same reason addChild uses the inherited addView:
        // the override would recurse.
        super.removeViewAt(marker, value);
    }

    public void applyCalloutAnchor(AMapMarker marker, ReadableMap map) {
        // AMap 2D opens the info window above the marker's anchor: it has no callout anchor to set.
    }

    public void applyTitle(AMapMarker marker, String value) {
        marker.setTitle(value);
    }

    public void applyFlat(AMapMarker marker, boolean value) {
        // AMap 2D markers always face the screen: there is no flat marker to set.
    }

    public void applyCoordinate(AMapMarker marker, ReadableMap map) {
        // Builds a new LatLng from latitude then longitude, so the coordinate map must hold both
        // keys.
        marker.setCoordinate(new LatLng(map.getDouble("latitude"), map.getDouble("longitude")));
    }

    public void applyImage(AMapMarker marker, @Nullable String value) {
        marker.setImage(value);
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        // Gives each marker a shadow node that reports its laid-out size. That size reaches
        // applyExtraData through updateExtraData.
        return new SizeReportingShadowNode();
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        return createMarker(context);
    }

    @Override
    @Nullable
    public Map<String, Integer> getCommandsMap() {
        // Maps the JS command names to the integer ids that runCommand switches on.
        return MapBuilder.of("showCallout", 1, "hideCallout", 2);
    }

    @Override
    @Nullable
    public Map getExportedCustomDirectEventTypeConstants() {
        // Registers each direct event with its own name as registrationName, so JS handlers use
        // the same names as the native events.
        return MapBuilder.of(
                "onPress", MapBuilder.of("registrationName", "onPress"),
                "onCalloutPress", MapBuilder.of("registrationName", "onCalloutPress"),
                "onDragStart", MapBuilder.of("registrationName", "onDragStart"),
                "onDrag", MapBuilder.of("registrationName", "onDrag"),
                "onDragEnd", MapBuilder.of("registrationName", "onDragEnd"));
    }

    @Override
    public void receiveCommand(View view, int commandId, @Nullable ReadableArray args) {
        runCommand((AMapMarker) view, commandId, args);
    }

    @Override
    public void removeViewAt(ViewGroup parent, int index) {
        removeChildAt((AMapMarker) parent, index);
    }

    @Override
    public void setAnchor(ViewGroup view, ReadableMap anchor) {
        applyAnchor((AMapMarker) view, anchor);
    }

    @Override
    public void setCalloutAnchor(ViewGroup view, ReadableMap anchor) {
        applyCalloutAnchor((AMapMarker) view, anchor);
    }

    @Override
    public void setCoordinate(ViewGroup view, ReadableMap coordinate) {
        applyCoordinate((AMapMarker) view, coordinate);
    }

    @Override
    public void setDescription(ViewGroup view, String description) {
        applyDescription((AMapMarker) view, description);
    }

    @Override
    public void setDraggable(ViewGroup view, boolean draggable) {
        applyDraggable((AMapMarker) view, draggable);
    }

    @Override
    public void setFlat(ViewGroup view, boolean flat) {
        applyFlat((AMapMarker) view, flat);
    }

    @Override
    public void setImage(ViewGroup view, @Nullable String imageUrlStr) {
        applyImage((AMapMarker) view, imageUrlStr);
    }

    @Override
    public void setMarkerRotation(ViewGroup view, float rotationDegrees) {
        applyMarkerRotation((AMapMarker) view, rotationDegrees);
    }

    @Override
    public void setPinColor(ViewGroup view, int color) {
        applyPinColor((AMapMarker) view, color);
    }

    @Override
    public void setTitle(ViewGroup view, String title) {
        applyTitle((AMapMarker) view, title);
    }

    @Override
    public void updateExtraData(ViewGroup view, Object extraData) {
        applyExtraData((AMapMarker) view, extraData);
    }

}
