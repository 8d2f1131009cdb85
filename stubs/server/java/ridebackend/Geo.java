package ridebackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the map services the real backend proxies (directions, distance and polylines):
 * a route here is the straight line between two points, driven at the seed's average speed,
 * drawn as a Google encoded polyline and described with Google-style texts.
 */
final class Geo {
    private static final double EARTH_RADIUS_KM = 6371.0088;
    private static final double POLYLINE_STEP_KM = 0.25;
    private static final int POLYLINE_MAX_SEGMENTS = 40;

    private Geo() {}

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Travel time in whole seconds (at least a minute) for a distance at the given speed. */
    static int seconds(double km, double speedKmh) {
        return (int) Math.max(60, Math.round(km / speedKmh * 3600));
    }

    /**
     * The route object of the contract: {polyline, distance:{text, value}, duration:{text, value}},
     * values in metres and seconds.
     */
    static Map<String, Object> route(double lat1, double lng1, double lat2, double lng2, double speedKmh) {
        double km = km(lat1, lng1, lat2, lng2);
        int seconds = seconds(km, speedKmh);
        Map<String, Object> distance = new LinkedHashMap<>();
        distance.put("text", distanceText(km));
        distance.put("value", (int) Math.round(km * 1000));
        Map<String, Object> duration = new LinkedHashMap<>();
        duration.put("text", durationText(seconds));
        duration.put("value", seconds);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("polyline", polyline(lat1, lng1, lat2, lng2));
        route.put("distance", distance);
        route.put("duration", duration);
        return route;
    }

    static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + " m" : String.format(Locale.ROOT, "%.1f km", km);
    }

    static String durationText(int seconds) {
        int minutes = Math.max(1, Math.round(seconds / 60f));
        String mins = (minutes % 60) + ((minutes % 60) == 1 ? " min" : " mins");
        if (minutes < 60) {
            return mins;
        }
        int hours = minutes / 60;
        return hours + (hours == 1 ? " hour " : " hours ") + mins;
    }

    /** The straight line cut into short segments, encoded with Google's polyline algorithm. */
    static String polyline(double lat1, double lng1, double lat2, double lng2) {
        int segments = (int) Math.min(POLYLINE_MAX_SEGMENTS,
                Math.max(1, Math.ceil(km(lat1, lng1, lat2, lng2) / POLYLINE_STEP_KM)));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            double f = (double) i / segments;
            points.add(new double[] {lat1 + (lat2 - lat1) * f, lng1 + (lng2 - lng1) * f});
        }
        return encode(points);
    }

    /** Google's encoded polyline format, precision 1e5. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
