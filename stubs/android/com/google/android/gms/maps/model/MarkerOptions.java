/*
 * Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model, play-services-maps,
 * not on this build's classpath): where a marker goes; its rotation and image draw nothing here.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions rotation(float degrees) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
