/*
 * Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps, play-services-maps), whose
 * renderer needs Google Play services: it draws nothing and keeps what it is given (markers,
 * polylines, camera, map type, zoom limit, settings) so that a screen's map can be read
 * back. Camera changes reach the move and idle listeners at once.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the app sets on the map in plain fields and lists and draws nothing, so tests can
 * read markers, polylines and the camera back through getters.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private float maxZoom = 21f;
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns nothing here, where Google Maps returns the added Polyline.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /**
     * Jumps at once with no animation, unlike Google Maps, which animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(maxZoom);
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view == null ? 0 : view.getWidth(),
                view == null ? 0 : view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Returns false when the style's JSON does not parse; the map draws no style. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
        if (cameraPosition.zoom > maxZoom) {
            cameraPosition = new CameraPosition(cameraPosition.target, maxZoom);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<PolylineOptions> getPolylines() {
        return new ArrayList<>(polylines);
    }
}
