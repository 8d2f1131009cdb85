/*
 * Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model, play-services-maps,
 * not on this build's classpath): a marker image, which the stand-in map does not draw.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
