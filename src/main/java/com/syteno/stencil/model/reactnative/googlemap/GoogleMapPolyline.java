/*
 * Holds the polyline's props for the Google map as PolylineOptions only. Every setter writes into
 * the options, and nothing here draws or updates a line. The props reach a map only through
 * whoever reads getPolylineOptions.
 */
package com.syteno.stencil.model.reactnative.googlemap;

import android.content.Context;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Polyline overlay of the Google map view: the props kept as the options the map draws it from.
 */
public class GoogleMapPolyline extends ReactViewGroup {

    private final PolylineOptions options = new PolylineOptions();

    public GoogleMapPolyline(Context context) {
        super(context);
    }

    public PolylineOptions getPolylineOptions() {
        return options;
    }

    public void setWidth(float width) {
        options.width(width);
    }

    public void setColor(int color) {
        options.color(color);
    }

    /**
     * Array of {latitude, longitude} maps; it replaces the points set before.
     */
    public void setCoordinates(ReadableArray coordinates) {
        // The point list grows only through add, so it is cleared before the new array is copied
        // in; an empty array leaves no points.
        options.getPoints().clear();
        for (int i = 0; i < coordinates.size(); i++) {
            ReadableMap coordinate = coordinates.getMap(i);
            // For example, {latitude: 31.2, longitude: 121.5} becomes LatLng(31.2, 121.5),
            // appended in array order.
            options.add(new LatLng(coordinate.getDouble("latitude"), coordinate.getDouble("longitude")));
        }
    }

    public void setGeodesic(boolean geodesic) {
        // Geodesic segments follow great circles instead of straight projected lines.
        options.geodesic(geodesic);
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }
}
