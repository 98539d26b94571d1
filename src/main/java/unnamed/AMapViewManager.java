/*
 * Maps the React component's props onto an AMap 2D map. Props the 2D map supports go to the map or
 * its UI settings; the others are accepted and ignored. Children go to the view's feature list, so
 * the four child methods must agree on indexes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.syteno.stencil.model.reactnative.amap.AMapView;

import javax.annotation.Nullable;

/**
 * The "AIRMap" component on the AMap 2D map: its children are the overlays, kept by the view.
 */
public class AMapViewManager extends AirMapManager<AMapView> {

    @Override
    protected AMapView createView(ThemedReactContext reactContext) {
        super.createView(reactContext);
        return new AMapView(reactContext, this);
    }

    @Override
    public void setRegion(AMapView view, ReadableMap region) {
        // The region is a center with full spans, and halving each span gives the corners. Center
        // 30.0, 120.0 with deltas 0.2 and 0.4 gives bounds from 29.9, 119.8 to 30.1, 120.2.
        double latitude = region.getDouble("latitude");
        double longitude = region.getDouble("longitude");
        double latitudeDelta = region.getDouble("latitudeDelta") / 2;
        double longitudeDelta = region.getDouble("longitudeDelta") / 2;
        LatLngBounds bounds = LatLngBounds.builder().include(new LatLng(latitude - latitudeDelta, longitude - longitudeDelta))
                .include(new LatLng(latitude + latitudeDelta, longitude + longitudeDelta)).build();
        // Padding 0 fits the bounds to the edges of the map, and moveCamera jumps there without
        // animation.
        view.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    /**
     * "satellite" and "hybrid" both map to satellite; null and any other value give the normal
     * map.
     */
    @Override
    public void setMapType(AMapView view, @Nullable String mapType) {
        // AMap 2D has the standard map and the satellite one.
        view.getMap().setMapType("satellite".equals(mapType) || "hybrid".equals(mapType)
                ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL);
    }

    @Override
    public void setLoadingEnabled(AMapView view, boolean loadingEnabled) {
        // AMap 2D draws its tiles as they come: there is no loading view to show.
    }

    @Override
    public void setLoadingBackgroundColor(AMapView view, @Nullable Integer loadingBackgroundColor) {
        // No loading view: see setLoadingEnabled.
    }

    @Override
    public void setLoadingIndicatorColor(AMapView view, @Nullable Integer loadingIndicatorColor) {
        // No loading view: see setLoadingEnabled.
    }

    @Override
    public void setShowsUserLocation(AMapView view, boolean showUserLocation) {
        view.getMap().setMyLocationEnabled(showUserLocation);
    }

    @Override
    public void setToolbarEnabled(AMapView view, boolean toolbarEnabled) {
        // AMap 2D has no map toolbar.
    }

    @Override
    public void setCacheEnabled(AMapView view, boolean cacheEnabled) {
        // AMap 2D has no snapshot mode: its map is always live.
    }

    @Override
    public void setShowsCompass(AMapView view, boolean showsCompass) {
        view.getMap().getUiSettings().setCompassEnabled(showsCompass);
    }

    @Override
    public void setShowTraffic(AMapView view, boolean showTraffic) {
        view.getMap().setTrafficEnabled(showTraffic);
    }

    @Override
    public void setShowBuildings(AMapView view, boolean showBuildings) {
        // A 2D map draws no buildings.
    }

    @Override
    public void setShowIndoors(AMapView view, boolean showIndoors) {
        // AMap 2D has no indoor maps.
    }

    @Override
    public void setHandlePanDrag(AMapView view, boolean handPanDrag) {
        // This map sends no pan-drag events.
    }

    @Override
    public void setScrollEnabled(AMapView view, boolean scrollEnabled) {
        // Scroll and zoom switch only the user's gestures. Code can still move the camera, as
        // setRegion does.
        view.getMap().getUiSettings().setScrollGesturesEnabled(scrollEnabled);
    }

    @Override
    public void setZoomEnabled(AMapView view, boolean zoomEnabled) {
        view.getMap().getUiSettings().setZoomGesturesEnabled(zoomEnabled);
    }

    @Override
    public void setRotateEnabled(AMapView view, boolean rotateEnabled) {
        // A 2D map does not rotate.
    }

    @Override
    public void setPitchEnabled(AMapView view, boolean pitchEnabled) {
        // A 2D map does not tilt.
    }

    /**
     * Each child becomes a map feature at React's index instead of a real child view.
     * getChildCount, getChildAt and removeViewAt therefore read the same list; a mismatch would
     * shift React's indexes.
     */
    @Override
    public void addView(ViewGroup parent, View child, int index) {
        ((AMapView) parent).addFeature(child, index);
    }

    @Override
    public int getChildCount(ViewGroup parent) {
        return ((AMapView) parent).getFeatureCount();
    }

    @Override
    public View getChildAt(ViewGroup parent, int index) {
        // Must return the same view that addView stored at this index, since React removes
        // children by index.
        return ((AMapView) parent).getFeatureAt(index);
    }

    @Override
    public void removeViewAt(ViewGroup parent, int index) {
        ((AMapView) parent).removeFeatureAt(index);
    }
}
