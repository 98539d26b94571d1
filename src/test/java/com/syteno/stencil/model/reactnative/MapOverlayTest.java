/*
 * Plays the part of the React Native JS host for a panel's map views. loadManagers builds a plain
 * activity and a React context from TestHost.jsHost, which records every call sent to the script
 * as a string in jsCalls, and then maps the package's view managers by name. place then creates a
 * view and applies its props as the UI manager would, after which the test reads back the map
 * library's options, sends commands, and touches the map to check which events reach jsCalls. The
 * xhdpi qualifier sets a density of 2, so a stroke width in props becomes twice as many pixels.
 */
package com.syteno.stencil.model.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.soloader.SoLoader;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.model.reactnative.amap.AMapCircle;
import com.syteno.stencil.model.reactnative.amap.AMapMarker;
import com.syteno.stencil.model.reactnative.amap.AMapPolygon;
import com.syteno.stencil.model.reactnative.amap.AMapPolyline;
import com.syteno.stencil.model.reactnative.amap.AMapView;
import com.syteno.stencil.model.reactnative.googlemap.GoogleMapPolyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeviceReactPackage;
import unnamed.UserPrefs;

/**
 * The map overlays of a panel: the JS host's part (views created, props and commands sent) played
 * here on the package's own managers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MapOverlayTest {
    /**
     * The activity the views are created in, and later the one the map is shown in.
     */
    private Activity panel;
    private ThemedReactContext themed;
    private Map<String, ViewManager> managers;
    /**
     * Never cleared: a second loadManagers appends to the same list, and checks read only the last
     * entry.
     */
    private final List<String> jsCalls = new ArrayList<>();

    /** The panel's managers by the names the script uses. */
    private void loadManagers() {
        // Each call replaces the activity, the context and the managers, so views made after it
        // use a fresh package; the test reloads after changing the map preference.
        panel = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext js = TestHost.jsHost(panel, jsCalls);
        themed = new ThemedReactContext(js, panel);
        managers = new HashMap<>();
        for (ViewManager manager : new DeviceReactPackage(panel, "dev1").createViewManagers(js)) {
            managers.put(manager.getName(), manager);
        }
    }

    /** A view as the UI manager makes it and sets its props. */
    @SuppressWarnings("unchecked")
    private View place(String name, Object... props) {
        // props must alternate key and value, as JavaOnlyMap.of expects. An unknown name gives a
        // null manager and fails here.
        ViewManager manager = managers.get(name);
        View view = manager.createView(themed, null);
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(props)));
        return view;
    }

    @Test
    public void overlaysTakeTheirPropsAndTheMarkerItsCommands() {
        SoLoader.setInTestMode();
        loadManagers();
        // Two points, reused as the polygon's and both polylines' coordinates.
        JavaOnlyArray line = JavaOnlyArray.of(JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0),
                JavaOnlyMap.of("latitude", 30.5, "longitude", 120.5));

        CircleOptions circle = ((AMapCircle) place("AIRMapCircle", "center", JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0),
                "radius", 500.0, "strokeWidth", 1.5, "fillColor", Color.BLUE)).getCircleOptions();
        assertEquals(120.0, circle.getCenter().longitude, 0);
        assertEquals(500.0, circle.getRadius(), 0);
        // A width of 1.5 at density 2 gives 3 pixels.
        assertEquals(3f, circle.getStrokeWidth(), 0);
        assertEquals(Color.BLUE, circle.getFillColor());
        AMapPolygon polygon = (AMapPolygon) place("AIRMapPolygon", "coordinates", line, "strokeWidth", 2.0);
        assertEquals(30.5, polygon.getPolygonOptions().getPoints().get(1).latitude, 0);
        // A width of 2.0 gives 4 pixels, by the same scaling.
        assertEquals(4f, polygon.getPolygonOptions().getStrokeWidth(), 0);
        AMapPolyline polyline = (AMapPolyline) place("AIRMapPolyline", "coordinates", line, "strokeWidth", 2.0, "geodesic", true);
        assertEquals(2, polyline.getPolylineOptions().getPoints().size());
        assertTrue(polyline.getPolylineOptions().isGeodesic());

        AMapMarker marker = (AMapMarker) place("AIRMapMarker", "coordinate", JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0),
                "title", "Home", "description", "The light", "anchor", JavaOnlyMap.of("x", 0.5, "y", 0.5));
        MarkerOptions options = marker.getMarkerOptions();
        assertEquals("Home", options.getTitle());
        assertEquals("The light", options.getSnippet());
        assertEquals(0.5f, options.getAnchorV(), 0);
        ViewManager markers = managers.get("AIRMapMarker");
        // Commands are looked up by name in the manager's map and sent with no arguments.
        markers.receiveCommand(marker, (Integer) markers.getCommandsMap().get("showCallout"), null);
        assertTrue(marker.isInfoWindowShown());
        markers.receiveCommand(marker, (Integer) markers.getCommandsMap().get("hideCallout"), null);
        assertFalse(marker.isInfoWindowShown());
        assertTrue(markers.getExportedCustomDirectEventTypeConstants().containsKey("onDragEnd"));
        // A marker drawn by its children: React reports the laid-out size.
        ((ViewGroupManager) markers).addView(marker, new View(themed), 0);
        Map<String, Float> size = new HashMap<>();
        size.put("width", 40f);
        size.put("height", 60f);
        markers.updateExtraData(marker, size);
        assertEquals(60, options.getIcon().getHeight());

        // The map holds the marker and the line; a press on the marker reaches its component.
        AMapView map = (AMapView) place("AIRMap", "region", JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0,
                "latitudeDelta", 0.01, "longitudeDelta", 0.01), "mapType", "satellite");
        // The "satellite" prop becomes the map library's satellite type.
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMap().getMapType());
        ViewGroupManager maps = (ViewGroupManager) managers.get("AIRMap");
        // The marker is added at index 0 and the polyline at index 1; both land on the map.
        maps.addView(map, marker, 0);
        maps.addView(map, polyline, 1);
        assertEquals(2, maps.getChildCount(map));
        // The map has to be in the content view and laid out before markers show on screen and the
        // projection can place the touch.
        panel.setContentView(map);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", map.getMap().getMapScreenMarkers().get(0).getTitle());
        Point at = map.getMap().getProjection().toScreenLocation(options.getPosition());
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the marker's screen point make a tap. The one-second
        // idle that follows lets the map finish handling it before jsCalls is read.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // jsHost records events as receiveEvent[view id, event name, payload]. The payload carries
        // the marker's coordinate.
        assertEquals("receiveEvent[" + marker.getId() + ", onPress, {coordinate={latitude=30.0, longitude=120.0}}]",
                jsCalls.get(jsCalls.size() - 1));
        // Its callout opened above the 60-pixel icon, on its background: a press on it reaches the component.
        now = SystemClock.uptimeMillis();
        // With anchor y 0.5, the 60-pixel icon's top edge is 30 pixels above the marker point, so
        // y minus 40 falls 10 pixels above the icon, inside the callout.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x - 30, at.y - 40, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x - 30, at.y - 40, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("receiveEvent[" + marker.getId() + ", onCalloutPress, {coordinate={latitude=30.0, longitude=120.0}}]",
                jsCalls.get(jsCalls.size() - 1));
        // The command sent to the component view also hides the info window of the marker on the
        // map.
        markers.receiveCommand(marker, (Integer) markers.getCommandsMap().get("hideCallout"), null);
        assertFalse(map.getMap().getMapScreenMarkers().get(0).isInfoWindowShown());
        // New props reach the placed marker.
        markers.updateProperties(marker, new ReactStylesDiffMap(JavaOnlyMap.of("coordinate",
                JavaOnlyMap.of("latitude", 30.002, "longitude", 120.0))));
        assertEquals(30.002, map.getMap().getMapScreenMarkers().get(0).getPosition().latitude, 0);

        // Where the app uses Google's map, the polyline is Google's.
        UserPrefs.putBoolean("GOOGLE_MAP", true);
        loadManagers();
        GoogleMapPolyline google = (GoogleMapPolyline) place("AIRMapPolyline", "coordinates", line, "strokeWidth", 2.0);
        // The Google polyline scales its width the same way: 2.0 becomes 4 pixels.
        assertEquals(4f, google.getPolylineOptions().getWidth(), 0);
        assertEquals(120.5, google.getPolylineOptions().getPoints().get(1).longitude, 0);
    }
}
