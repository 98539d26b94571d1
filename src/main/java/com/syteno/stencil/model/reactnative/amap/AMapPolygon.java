/*
 * Keeps the polygon's props in PolygonOptions and mirrors each change onto the placed polygon once
 * addToMap has created it. Coordinates arrive from JavaScript as an array of maps. Each set
 * rebuilds them into the options' point list, which is then pushed whole to the live polygon.
 * removeFromMap takes the polygon off the map.
 */
package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Polygon overlay of the AMap view: the props kept as the options the map draws it from.
 */
public class AMapPolygon extends ReactViewGroup {

    private final PolygonOptions options = new PolygonOptions();
    /**
     * Null until addToMap; after that, every setter also updates it.
     */
    private Polygon polygon;

    public AMapPolygon(Context context) {
        super(context);
    }

    public PolygonOptions getPolygonOptions() {
        return options;
    }

    /**
     * Array of {latitude, longitude} maps; it replaces the points set before.
     */
    public void setCoordinates(ReadableArray coordinates) {
        // The options' list only grows through add, so it is cleared first; an empty array leaves
        // the polygon with no points.
        options.getPoints().clear();
        for (int i = 0; i < coordinates.size(); i++) {
            ReadableMap coordinate = coordinates.getMap(i);
            // For example, {latitude: 31.2, longitude: 121.5} becomes LatLng(31.2, 121.5),
            // appended in array order.
            options.add(new LatLng(coordinate.getDouble("latitude"), coordinate.getDouble("longitude")));
        }
        if (polygon != null) {
            // The whole list is sent at once, so the live polygon gets exactly the new points.
            polygon.setPoints(options.getPoints());
        }
    }

    public void setStrokeWidth(float width) {
        options.strokeWidth(width);
        if (polygon != null) {
            polygon.setStrokeWidth(width);
        }
    }

    public void setFillColor(int color) {
        options.fillColor(color);
        if (polygon != null) {
            polygon.setFillColor(color);
        }
    }

    public void setStrokeColor(int color) {
        options.strokeColor(color);
        if (polygon != null) {
            polygon.setStrokeColor(color);
        }
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        if (polygon != null) {
            polygon.setZIndex(zIndex);
        }
    }

    /**
     * Each call places a new polygon from the current options and keeps only that one for later
     * updates.
     */
    public void addToMap(AMap map) {
        polygon = map.addPolygon(options);
    }

    /**
     * Requires a prior addToMap.
     */
    public void removeFromMap() {
        polygon.remove();
    }
}
