/*
 * Keeps the polyline's props in PolylineOptions and mirrors each change onto the placed polyline
 * once addToMap has created it. Each coordinates prop rebuilds the options' point list from an
 * array of latitude and longitude maps, then sends the whole list to the live line. removeFromMap
 * takes the line off the map.
 */
package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Polyline overlay of the AMap view: the props kept as the options the map draws it from.
 */
public class AMapPolyline extends ReactViewGroup {

    private final PolylineOptions options = new PolylineOptions();
    /**
     * Null until addToMap; after that, every setter also updates it.
     */
    private Polyline polyline;

    public AMapPolyline(Context context) {
        super(context);
    }

    public PolylineOptions getPolylineOptions() {
        return options;
    }

    /**
     * Array of {latitude, longitude} maps; it replaces the points set before.
     */
    public void setCoordinates(ReadableArray coordinates) {
        // The point list only grows through add, so it is cleared first; an empty array leaves a
        // line with no points.
        options.getPoints().clear();
        for (int i = 0; i < coordinates.size(); i++) {
            ReadableMap coordinate = coordinates.getMap(i);
            // For example, {latitude: 31.2, longitude: 121.5} becomes LatLng(31.2, 121.5), kept in
            // array order.
            options.add(new LatLng(coordinate.getDouble("latitude"), coordinate.getDouble("longitude")));
        }
        if (polyline != null) {
            // Sends the whole rebuilt list, so the live line shows exactly the new points.
            polyline.setPoints(options.getPoints());
        }
    }

    public void setWidth(float width) {
        options.width(width);
        if (polyline != null) {
            polyline.setWidth(width);
        }
    }

    public void setColor(int color) {
        options.color(color);
        if (polyline != null) {
            polyline.setColor(color);
        }
    }

    public void setGeodesic(boolean geodesic) {
        // Geodesic segments follow the earth's great circles instead of straight lines on the map
        // projection.
        options.geodesic(geodesic);
        if (polyline != null) {
            polyline.setGeodesic(geodesic);
        }
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        if (polyline != null) {
            polyline.setZIndex(zIndex);
        }
    }

    /**
     * Each call places a new polyline from the current options and keeps only that one for later
     * updates.
     */
    public void addToMap(AMap map) {
        polyline = map.addPolyline(options);
    }

    /**
     * Requires a prior addToMap.
     */
    public void removeFromMap() {
        polyline.remove();
    }
}
