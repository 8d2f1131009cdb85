/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms.maps.model,
 * play-services-maps, not on this build's classpath): marker images from drawable resources.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // The resource is ignored; the real factory builds the image from it.
        return new BitmapDescriptor();
    }
}
