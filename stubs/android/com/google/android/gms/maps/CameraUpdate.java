/*
 * Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps, play-services-maps, not on
 * this build's classpath): a camera move made by CameraUpdateFactory, either to a target and zoom
 * or to the highest zoom that shows the given bounds inside a width x height box less the padding.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply(float maxZoom) {
        if (bounds == null) {
            return new CameraPosition(target, Math.max(0f, Math.min(maxZoom, zoom)));
        }
        double spanX = Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude);
        double spanY = Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude);
        double fit = Math.min((width - 2.0 * padding) / (spanX * 256), (height - 2.0 * padding) / (spanY * 256));
        float fitZoom = (float) (Math.log(fit) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), Math.max(0f, Math.min(maxZoom, fitZoom)));
    }
}
