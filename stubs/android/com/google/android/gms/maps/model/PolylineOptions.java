/*
 * Stand-in for Google Maps' PolylineOptions (com.google.android.gms.maps.model, play-services-maps,
 * not on this build's classpath): a line on the map; its points, width and colour draw nothing here.
 */
package com.google.android.gms.maps.model;

public final class PolylineOptions {

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        // The points are dropped, unlike the real options.
        return this;
    }

    public PolylineOptions width(float pixels) {
        return this;
    }

    public PolylineOptions color(int argb) {
        return this;
    }
}
