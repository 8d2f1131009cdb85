/*
 * Stand-in for Google Maps' LatLng (com.google.android.gms.maps.model, play-services-maps), which
 * needs Google Play services and is not on this build's classpath: a latitude/longitude pair with
 * the members the app uses.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        // Kept as given; the real LatLng wraps longitude into -180 to 180.
        this.longitude = longitude;
    }
}
