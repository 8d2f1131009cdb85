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

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.b_2;
import com.google.android.gms.maps.model.e_2;
import com.google.android.gms.maps.model.f_2;
import com.google.android.gms.maps.model.g_2;
import com.google.android.gms.maps.model.j_2;

import java.util.ArrayList;
import java.util.List;

import services.vego.ride.R;
import services.vego.ride.base.MyApp;

public final class MapUtils {
    public static final MapUtils INSTANCE = new MapUtils();

    private MapUtils() {}

    public final void addDropOffMarker(
        LatLng drop,
        c_2 mGoogleMap
    ) {
        // A value of exactly 0.0 in l counts as no location, and no marker is added.
        if (drop.l != 0.0) {
            mGoogleMap.a(
                new g_2().P(drop)
                    .L(
                        b_2.a(
                            R.drawable.ic_drop_off
                        )
                    )
            );
        }
    }

    public final void addPickupMarker(
        LatLng pickup,
        c_2 mGoogleMap
    ) {
        // Same rule as the drop-off marker: exactly 0.0 in l adds nothing.
        if (pickup.l != 0.0) {
            mGoogleMap.a(
                new g_2().P(pickup)
                    .L(
                        b_2.a(
                            R.drawable.ic_pickup
                        )
                    )
            );
        }
    }

    public final void animateMarker(f_2 marker, c_2 mGoogleMap, LatLng toPosition) {
        // The no-argument Handler binds to the calling thread's Looper. This must run on a thread
        // that has one, normally the main thread.
        Handler handler = new Handler();
        long start = SystemClock.uptimeMillis();
        com.google.android.gms.maps.f_2 proj = mGoogleMap.f();
        Point startPoint = proj.b(marker.a());
        LatLng startLatLng = proj.a(startPoint);
        // 500 ms with a frame every 16 ms gives about 31 straight-line interpolation steps.
        long duration = 500L;
        Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                double lng = t * toPosition.m + (1 - t) * startLatLng.m;
                double lat = t * toPosition.l + (1 - t) * startLatLng.l;
                marker.c(new LatLng(lat, lng));
                if (t < 1.0) { // Post again 16ms later.
                    handler.postDelayed(this, 16L);
                } else {
                    marker.e(true);
                }
            }
        });
    }

    public final void buildLatLongBound(LatLng pickup, LatLng drop, c_2 mGoogleMap) {
        LatLngBounds.a_2 builder = new LatLngBounds.a_2();
        builder.b(pickup);
        builder.b(drop);
        // Full display size is used, not the map view's size. With a 1080 px wide screen the
        // padding is (int) 129.6 = 129 px.
        int width = MyApp.Companion.getContext().getResources().getDisplayMetrics().widthPixels;
        int height = MyApp.Companion.getContext().getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (width * 0.12); // offset from edges of the map, 12% of screen width
        mGoogleMap.c(com.google.android.gms.maps.b_2.a(builder.a(), width, height, padding));
    }

    public final void changeMapStyle(c_2 googleMap) {
        // Calls with no map are ignored.
        if (googleMap == null) return;
        googleMap.h(e_2.z(MyApp.Companion.getContext(), R.raw.style_json));
    }

    public final void drawDirectionToStop(c_2 googleMap, String code) {
        // A null or empty code yields an empty list, never null.
        List<LatLng> list = decodeOverviewPolyLinePoints(code);
        if (list != null) {
            j_2 options = new j_2();
            options.z(list);
            options.O(8f);
            options.A(Color.parseColor("#000000"));
            googleMap.b(options);
        }
    }

    /**
     * Decodes an encoded polyline. Each point is a delta from the previous one, stored as 5-bit
     * chunks with the low chunk first and scaled by 1E5.
     */
    private final List<LatLng> decodeOverviewPolyLinePoints(String encodedPath) {
        ArrayList<LatLng> path = new ArrayList<>();
        if (encodedPath == null || encodedPath.length() == 0) {
            return path;
        }
        // Whitespace-only input returns an empty list.
        if (encodedPath.trim().length() > 0) {
            int length = encodedPath.length();
            int lat = 0;
            int lng = 0;
            int index = 0;
            // The loop stops when fewer than two characters remain, so a lone trailing character
            // is ignored. Input cut off mid-value throws StringIndexOutOfBoundsException.
            while (index < length - 1) {
                int shift = 0;
                int result = 0;
                while (true) {
                    // Characters are offset by 63 ('?'), and bit 0x20 marks that another chunk
                    // follows.
                    int byteVal = encodedPath.charAt(index++) - 0x3F;
                    result = result | ((byteVal & 0x1F) << shift);
                    shift += 5;
                    if (byteVal >= 0x20) {
                        continue;
                    } else {
                        break;
                    }
                }
                // Bit 0 carries the sign. 'A' (65) decodes to 2, which is +1, and '@' (64) decodes
                // to 1, which is ~0 = -1. Divided by 1E5 these are ±0.00001.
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
                // The second value of each pair uses the same sign rule.
                lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
                path.add(new LatLng(lat / 1E5, lng / 1E5));
            }
        }
        return path;
    }

    public final void openGoogleMap(Context context, LatLng latLng, String countryId) {
        // Country "3" opens Waze and falls back to its Play Store page when Waze is not installed.
        // countryId must not be null.
        if (countryId.equals("3")) {
            String latitude = String.valueOf(latLng.l);
            String longitude = String.valueOf(latLng.m);
            try {
                String url = "https://waze.com/ul?q=" + latitude + "," + longitude + "&navigate=yes&zoom=17";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.waze");
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.waze")
                );
                context.startActivity(intent);
            }

        } else {
            // Any other country starts Google Maps navigation. If the Maps app is missing or the
            // launch fails, only a toast is shown.
            try {
                Uri gmmIntentUri =
                    Uri.parse("google.navigation:q=" + latLng.l + "," + latLng.m);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                context.startActivity(mapIntent);

            } catch (Exception e) {
                Toast.makeText(context, "Google map not fount", Toast.LENGTH_SHORT).show();
            }

        }

    }

}
