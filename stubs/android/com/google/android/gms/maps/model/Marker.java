/*
 * Stand-in for Google Maps' Marker (com.google.android.gms.maps.model, play-services-maps, not on
 * this build's classpath): a marker on the map, made by GoogleMap.addMarker, that moves and
 * removes itself from the map's markers; turning and hiding draw nothing here.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private LatLng position;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    /**
     * Ignored here, as is setVisible, unlike the real Marker.
     */
    public void setRotation(float degrees) {
    }

    public void setVisible(boolean visible) {
    }

    public void remove() {
        map.remove(this);
    }
}
