/*
 * Stand-in for Play services' LocationCallback (com.google.android.gms.location,
 * play-services-location, not on this build's classpath): receives location updates.
 */
package com.google.android.gms.location;

/**
 * Lacks the real class's onLocationAvailability.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
