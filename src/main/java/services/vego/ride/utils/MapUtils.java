/*
 * Helpers on a GoogleMap: placing pickup and drop-off markers, sliding a marker to a new position,
 * fitting the camera to two points, applying a bundled style, drawing a route from an encoded
 * polyline, and handing navigation to an external app. drawDirectionToStop relies on
 * decodeOverviewPolyLinePoints to turn the route text into LatLng points. Screen size and the
 * style resource come from the application context held by MyApp.
 */
package services.vego.ride.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import services.vego.ride.R;
import services.vego.ride.base.MyApp;

public final class MapUtils {
    public static final MapUtils INSTANCE = new MapUtils();

    private MapUtils() {}

    public final void addDropOffMarker(
        LatLng drop,
        GoogleMap mGoogleMap
    ) {
        // A value of exactly 0.0 in latitude counts as no location, and no marker is added.
        if (drop.latitude != 0.0) {
            mGoogleMap.addMarker(
                new MarkerOptions().position(drop)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_drop_off
                        )
                    )
            );
        }
    }

    public final void addPickupMarker(
        LatLng pickup,
        GoogleMap mGoogleMap
    ) {
        // Same rule as the drop-off marker: exactly 0.0 in latitude adds nothing.
        if (pickup.latitude != 0.0) {
            mGoogleMap.addMarker(
                new MarkerOptions().position(pickup)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_pickup
                        )
                    )
            );
        }
    }

    public final void animateMarker(Marker marker, GoogleMap mGoogleMap, LatLng toPosition) {
        // A Handler created this way binds to the calling thread's Looper, so this must be called
        // on a thread that has one, normally the main thread where marker updates belong.
        Handler handler = new Handler();
        long start = SystemClock.uptimeMillis();
        com.google.android.gms.maps.Projection proj = mGoogleMap.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        LatLng startLatLng = proj.fromScreenLocation(startPoint);
        long duration = 500L;
        Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Progress is recomputed from real elapsed time on each frame, so a late frame
                // jumps ahead instead of stretching the animation.
                long elapsed = SystemClock.uptimeMillis() - start;
                // Capped at 1, so the last frame puts the marker on the target, not past it.
                float t = Math.min(1f, interpolator.getInterpolation((float) elapsed / duration));
                // Linear blend of start and target; at 250 ms of the 500 ms duration t is 0.5 and
                // the marker sits halfway.
                double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) { // Post again 16ms later.
                    handler.postDelayed(this, 16L);
                } else {
                    marker.setVisible(true);
                }
            }
        });
    }

    /**
     * Fits both points on screen; on a 1080-pixel-wide screen the padding is 129 pixels, the
     * truncated 12% of the width.
     */
    public final void buildLatLongBound(LatLng pickup, LatLng drop, GoogleMap mGoogleMap) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(pickup);
        builder.include(drop);
        int width = MyApp.Companion.getContext().getResources().getDisplayMetrics().widthPixels;
        int height = MyApp.Companion.getContext().getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (width * 0.12); // offset from edges of the map, 12% of screen width
        mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
    }

    public final void changeMapStyle(GoogleMap googleMap) {
        if (googleMap == null) return;
        // Replaces the map style with the JSON from the raw style_json resource; a null map is
        // ignored above.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(MyApp.Companion.getContext(), R.raw.style_json));
    }

    public final void drawDirectionToStop(GoogleMap googleMap, String code) {
        // The decoder returns an empty list, never null, for a missing or blank code, so a
        // polyline with no points is still added then.
        List<LatLng> list = decodeOverviewPolyLinePoints(code);
        if (list != null) {
            PolylineOptions options = new PolylineOptions();
            options.addAll(list);
            options.width(8f);
            options.color(Color.parseColor("#000000"));
            googleMap.addPolyline(options);
        }
    }

    /**
     * Decodes the well-known encoded polyline format: each coordinate is a delta stored as 5-bit
     * chunks in printable characters, and latitude and longitude deltas alternate, each added to a
     * running total.
     */
    private final List<LatLng> decodeOverviewPolyLinePoints(String encodedPath) {
        ArrayList<LatLng> path = new ArrayList<>();
        if (encodedPath == null || encodedPath.length() == 0) {
            return path;
        }
        if (encodedPath.trim().length() > 0) {
            int length = encodedPath.length();
            int lat = 0;
            int lng = 0;
            int index = 0;
            // The loop runs only while at least two characters remain, since each pass reads at
            // least one for latitude and one for longitude.
            while (index < length - 1) {
                int shift = 0;
                int result = 0;
                while (true) {
                    // Subtracting 63 turns the character back into a 6-bit chunk; the 0x20 bit
                    // says more chunks follow, and the low five bits land at rising shifts. For
                    // example "?" gives 0 and ends the value at once.
                    int byteVal = encodedPath.charAt(index++) - 0x3F;
                    result = result | ((byteVal & 0x1F) << shift);
                    shift += 5;
                    if (byteVal >= 0x20) {
                        continue;
                    } else {
                        break;
                    }
                }
                // The lowest bit carries the sign: result 2 decodes to +1, and result 3 decodes to
                // ~1, which is -2.
                lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
                shift = 0;
                result = 0;
                while (true) {
                    int byteVal = encodedPath.charAt(index++) - 0x3F;
                    result = result | ((byteVal & 0x1F) << shift);
                    shift += 5;
                    if (byteVal >= 0x20) {
                        continue;
                    } else {
                        break;
                    }
                }
                lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
                // Totals are in units of 1e-5 degrees, so a running latitude of 3850000 becomes
                // 38.5.
                path.add(new LatLng(lat / 1E5, lng / 1E5));
            }
        }
        return path;
    }

    public final void openGoogleMap(Context context, LatLng latLng, String countryId) {
        // Country id "3" opens Waze through its deep link, restricted to the Waze package; every
        // other id uses the Google Maps navigation intent.
        if (countryId.equals("3")) {
            String latitude = String.valueOf(latLng.latitude);
            String longitude = String.valueOf(latLng.longitude);
            try {
                String url = "https://waze.com/ul?q=" + latitude + "," + longitude + "&navigate=yes&zoom=17";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.waze");
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Without Waze installed, startActivity throws ActivityNotFoundException and the
                // user is sent to the Waze store listing instead.
                Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.waze")
                );
                context.startActivity(intent);
            }

        } else {
            try {
                Uri gmmIntentUri =
                    Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The explicit class pins the intent to the Google Maps app, so any failure,
                // including that app being absent, shows a toast.
                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                context.startActivity(mapIntent);

            } catch (Exception e) {
                Toast.makeText(context, "Google map not fount", Toast.LENGTH_SHORT).show();
            }

        }

    }

}
