/*
 * Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model, play-services-maps,
 * not on this build's classpath): the marker image, here the drawable resource it names.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
