/*
 * Stand-in for Play services' LocationServices (com.google.android.gms.location,
 * play-services-location, not on this build's classpath): gives the fused location client, which
 * here hands on to the device's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
