/*
 * Native map for React panels that keeps its overlay children in React's order and places each on
 * the map as it is added. addFeature and removeFeatureAt dispatch by overlay type to the child's
 * own addToMap or removeFromMap, so props set on a child before insertion are drawn at once. All
 * the map's marker callbacks funnel into sendEvent. It finds the target view through the object
 * that each AMapMarker attaches to its placed marker, and hands the event to the manager.
 */
package com.syteno.stencil.model.reactnative.amap;

import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirMapManager;

/**
 * The AMap view a panel renders: the overlays React adds as its children are drawn on its map, and
 * its markers' presses and drags go to the markers' JavaScript components through the manager.
 */
public class AMapView extends MapView implements AMap.OnMarkerClickListener, AMap.OnMarkerDragListener,
        AMap.OnInfoWindowClickListener {

    private final AirMapManager manager;
    /**
     * Children in React's order, so indexes from the manager line up; views of none of the four
     * overlay types are kept too, but never drawn.
     */
    private final List<View> features = new ArrayList<>();

    public AMapView(ThemedReactContext context, AirMapManager manager) {
        super(context);
        this.manager = manager;
        // Starts the map view's lifecycle with no saved state before its map is configured below.
        onCreate(null);
        // This view itself receives marker presses, drags and callout presses, and each one is
        // forwarded to sendEvent.
        getMap().setOnMarkerClickListener(this);
        getMap().setOnMarkerDragListener(this);
        getMap().setOnInfoWindowClickListener(this);
    }

    public int getFeatureCount() {
        return features.size();
    }

    public View getFeatureAt(int index) {
        return features.get(index);
    }

    public void addFeature(View feature, int index) {
        // List.add shifts later features up to match React's insertion, and an index beyond the
        // size throws IndexOutOfBoundsException.
        features.add(index, feature);
        if (feature instanceof AMapMarker) {
            ((AMapMarker) feature).addToMap(getMap());
        } else if (feature instanceof AMapPolyline) {
            ((AMapPolyline) feature).addToMap(getMap());
        } else if (feature instanceof AMapPolygon) {
            ((AMapPolygon) feature).addToMap(getMap());
        } else if (feature instanceof AMapCircle) {
            ((AMapCircle) feature).addToMap(getMap());
        }
    }

    public void removeFeatureAt(int index) {
        // Removing shifts later features down, matching React; the overlay's removeFromMap
        // requires that addFeature placed it.
        View feature = features.remove(index);
        if (feature instanceof AMapMarker) {
            ((AMapMarker) feature).removeFromMap();
        } else if (feature instanceof AMapPolyline) {
            ((AMapPolyline) feature).removeFromMap();
        } else if (feature instanceof AMapPolygon) {
            ((AMapPolygon) feature).removeFromMap();
        } else if (feature instanceof AMapCircle) {
            ((AMapCircle) feature).removeFromMap();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        sendEvent(marker, "onPress");
        // Not consumed: the map still opens the marker's callout.
        return false;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        sendEvent(marker, "onDragStart");
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // Called repeatedly while a marker is dragged, each time with its current position.
        sendEvent(marker, "onDrag");
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        sendEvent(marker, "onDragEnd");
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        sendEvent(marker, "onCalloutPress");
    }

    /**
     * The event goes to the marker's view with the marker's position as {coordinate}.
     */
    private void sendEvent(Marker marker, String event) {
        WritableMap coordinate = Arguments.createMap();
        coordinate.putDouble("latitude", marker.getPosition().latitude);
        coordinate.putDouble("longitude", marker.getPosition().longitude);
        WritableMap data = Arguments.createMap();
        data.putMap("coordinate", coordinate);
        // The cast relies on AMapMarker.addToMap having set the view as the marker's object.
        manager.sendEvent((View) marker.getObject(), event, data);
    }
}
