/*
 * Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps, play-services-maps,
 * not on this build's classpath): what SupportMapFragment.getMapAsync hands the map to.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
