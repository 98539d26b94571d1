/*
 * Each setter writes its value into the CircleOptions and, once the circle is placed, into the
 * live circle too. A prop therefore changes the map whether it arrives before or after placement.
 * addToMap draws the circle from all the options gathered so far, and removeFromMap takes the
 * placed circle off the map.
 */
package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Circle overlay of the AMap view: the props kept as the options the map draws it from.
 */
public class AMapCircle extends ReactViewGroup {

    /**
     * Holds every prop whether or not the circle is placed, so that addToMap draws it with all of
     * them.
     */
    private final CircleOptions options = new CircleOptions();
    /**
     * Null until addToMap; after that, the setters also update it.
     */
    private Circle circle;

    public AMapCircle(Context context) {
        super(context);
    }

    public CircleOptions getCircleOptions() {
        return options;
    }

    public void setCenter(LatLng center) {
        options.center(center);
        if (circle != null) {
            circle.setCenter(center);
        }
    }

    public void setRadius(double radius) {
        options.radius(radius);
        if (circle != null) {
            circle.setRadius(radius);
        }
    }

    public void setStrokeWidth(float width) {
        options.strokeWidth(width);
        if (circle != null) {
            circle.setStrokeWidth(width);
        }
    }

    public void setFillColor(int color) {
        options.fillColor(color);
        if (circle != null) {
            circle.setFillColor(color);
        }
    }

    public void setStrokeColor(int color) {
        options.strokeColor(color);
        if (circle != null) {
            circle.setStrokeColor(color);
        }
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        if (circle != null) {
            circle.setZIndex(zIndex);
        }
    }

    /**
     * Each call places a new circle from the current options and keeps only that one for later
     * updates.
     */
    public void addToMap(AMap map) {
        circle = map.addCircle(options);
    }

    /**
     * Requires a prior addToMap.
     */
    public void removeFromMap() {
        circle.remove();
    }
}
