/*
 * Marker overlay view for a React map. It keeps its props in MarkerOptions until the marker is
 * placed, and after that also forwards each change to the live marker. Rotation and the
 * info-window state are not part of the options, so fields hold them and addToMap applies them
 * right after placement. updateIcon recomputes the icon whenever the hue, the image or the
 * laid-out size changes, choosing in a fixed order among the drawn children, the loaded image and
 * a tinted default pin.
 */
package com.syteno.stencil.model.reactnative.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Marker of the AMap view: the props kept as the options the map draws it from, with what only a
 * placed marker takes (rotation, the shown info window). Its icon is its children as drawn, else
 * the image, else the default pin in its colour.
 */
public class AMapMarker extends ReactViewGroup {

    private final MarkerOptions options = new MarkerOptions();
    /**
     * Tint of the default pin; used only when there is neither a drawn icon nor an image icon.
     */
    private float hue;
    /**
     * Null when no image is set, which lets the choice fall through to the pin.
     */
    private BitmapDescriptor image;
    /**
     * Snapshot of the children from the last update that had children and a positive size; null
     * otherwise.
     */
    private BitmapDescriptor drawn;
    /**
     * Held here because the options carry no rotation; a live marker gets the angle directly.
     */
    private float rotateAngle;
    private boolean infoWindowShown;
    /**
     * Null until addToMap; after that, every setter also updates it.
     */
    private Marker marker;

    public AMapMarker(Context context) {
        super(context);
    }

    public MarkerOptions getMarkerOptions() {
        return options;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setCoordinate(LatLng position) {
        options.position(position);
        if (marker != null) {
            marker.setPosition(position);
        }
    }

    public void setTitle(String title) {
        options.title(title);
        if (marker != null) {
            marker.setTitle(title);
        }
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
        if (marker != null) {
            marker.setSnippet(snippet);
        }
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
        if (marker != null) {
            marker.setAnchor(u, v);
        }
    }

    public void setDraggable(boolean draggable) {
        options.draggable(draggable);
        if (marker != null) {
            marker.setDraggable(draggable);
        }
    }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
        if (marker != null) {
            marker.setRotateAngle(angle);
        }
    }

    public void setMarkerHue(float hue) {
        this.hue = hue;
        updateIcon();
    }

    /**
     * A file path or file:// URI, as a downloaded panel's assets resolve; null for the pin.
     */
    public void setImage(String uri) {
        image = uri == null ? null : BitmapDescriptorFactory.fromPath(Uri.parse(uri).getPath());
        updateIcon();
    }

    public void showInfoWindow() {
        // Recorded even before placement so that addToMap can open the info window then.
        infoWindowShown = true;
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    public void hideInfoWindow() {
        // Cleared even before placement so that addToMap leaves the info window closed.
        infoWindowShown = false;
        if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    /**
     * The size React laid the marker out at: its children drawn at that size become the icon.
     */
    public void update(int width, int height) {
        // Cleared first so that, with no children or a zero size, the icon falls back to the image
        // or the pin.
        drawn = null;
        if (getChildCount() > 0 && width > 0 && height > 0) {
            // ARGB_8888 keeps the transparency around the children's shapes; draw renders this
            // view and its children at their current layout into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            drawn = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        updateIcon();
    }

    private void updateIcon() {
        // Priority is drawn children, then image, then pin at hue. For example, with an image set
        // and no children the image is used, and a later update with children replaces it.
        options.icon(drawn != null ? drawn : image != null ? image : BitmapDescriptorFactory.defaultMarker(hue));
        if (marker != null) {
            // Reads the icon just chosen back from the options, so the live marker and the options
            // always agree.
            marker.setIcon(options.getIcon());
        }
    }

    /**
     * The placed marker carries this view, so the map's marker events find the view React knows.
     */
    public void addToMap(AMap map) {
        marker = map.addMarker(options);
        marker.setObject(this);
        // The options carry no rotation or info-window state, so a rotation or show set before
        // placement is applied to the new marker here.
        marker.setRotateAngle(rotateAngle);
        if (infoWindowShown) {
            marker.showInfoWindow();
        }
    }

    public void removeFromMap() {
        // Requires a prior addToMap.
        marker.remove();
    }
}
