package ridebackend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stands in for the backend's catalogue and tool endpoints (services/v1, cars/v1 makes, models
 * and colours, tools/v1, pages/v1, trips/tools/v1): seed data served as the app's models read it,
 * complaints, place search by name and geocoding to the nearest seeded place, expected routes,
 * and the country flags (SVG) and icons (PNG) that the seed's URLs point at.
 */
final class Tools {
    private static final int MAX_PLACES = 10;

    private final Server server;
    private final Store store;

    Tools(Server server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "services/v1/types", req -> types());
        server.on("GET", "services/v1/Countries", req -> Map.of("message", "Countries",
                "countries", store.seed.countries.stream().map(store::countryJson).toList()));
        server.on("GET", "cars/v1/makes", req -> makes());
        server.on("GET", "cars/v1/makes/{makeId}/models", this::models);
        server.on("GET", "cars/v1/colors", req -> Map.of("message", "Colours", "status", true, "data", store.seed.colors));
        server.on("GET", "tools/v1/cancellations", req -> Map.of("message", "Cancellation reasons",
                "cancellations", store.seed.cancellations));
        server.on("GET", "tools/v1/notifications", req -> notifications());
        server.on("GET", "pages/v1/page/{page}", this::page);
        server.on("POST", "tools/v1/feedback", this::feedback);
        server.on("POST", "tools/v1/feedback/image", this::feedbackImage);
        server.on("GET", "trips/tools/v1/places_autocomplete", this::autocomplete);
        server.on("GET", "trips/tools/v1/geocoding", this::reverseGeocode);
        server.on("GET", "trips/tools/v1/geocoding/{placeId}", this::geocodePlace);
        server.on("GET", "trips/tools/v1/expected_route", this::expectedRoute);
        server.on("GET", "flags/{file}", this::flag);
        server.on("GET", "icons/{color}/{name}", this::icon);
    }

    // ---- catalogues ----

    private Object types() {
        List<Map<String, Object>> types = store.seed.types.stream().map(t -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            m.put("img", store.url(t.img));
            m.put("fee", t.fee);
            m.put("created_at", "2024-01-01 00:00:00");
            m.put("updated_at", "2024-01-01 00:00:00");
            m.put("deleted_at", null);
            return m;
        }).toList();
        return Map.of("message", "Car types", "types", types);
    }

    private Object makes() {
        return Map.of("message", "Car makes", "makes", store.seed.makes.stream()
                .map(m -> Map.of("id", m.id, "name", m.name, "icon", store.url(m.icon))).toList());
    }

    private Object models(Http.Req req) {
        String makeId = req.get("makeId");
        Store.Seed.Make make = store.seed.makes.stream().filter(m -> m.id.equals(makeId)).findFirst()
                .orElseThrow(() -> Http.fail(404, "No car make has the id " + makeId + "."));
        return Map.of("message", make.name + " models", "status", true, "data", make.models.stream()
                .map(m -> Map.of("_id", m._id, "makeId", make.id, "name", m.name)).toList());
    }

    private Object notifications() {
        return Map.of("notifications", store.seed.notifications.stream().map(n -> Map.of(
                "title", n.title, "message", n.message, "image", n.image == null ? "" : store.url(n.image))).toList());
    }

    /** Pages by key: about, policy, terms; the app's extras pageAbout/pagePolicy/pageTerms work too. */
    private Object page(Http.Req req) {
        String key = req.get("page").toLowerCase(Locale.ROOT).replaceFirst("^page", "");
        Store.Seed.Page page = store.seed.pages.get(key);
        if (page == null) {
            throw Http.fail(404, "No page is called " + req.get("page") + ".");
        }
        return Map.of("message", page.title, "page", Map.of("title", page.title, "content", page.content));
    }

    // ---- complaints ----

    private Object feedback(Http.Req req) {
        Store.User u = req.user();
        Store.Feedback f = new Store.Feedback();
        f.title = req.required("title");
        f.description = req.required("description");
        f.id = String.valueOf(store.nextId());
        f.userId = u.id;
        store.feedbacks.put(f.id, f);
        return Map.of("message", "Thank you, your complaint has been received.", "feedback", feedbackJson(f));
    }

    private Object feedbackImage(Http.Req req) {
        Store.User u = req.user();
        String id = req.required("feedback_id");
        Store.Feedback f = store.feedbacks.get(id);
        if (f == null || f.userId != u.id) {
            throw Http.fail(404, "No complaint has the id " + id + ".");
        }
        Store.Doc doc = store.saveFile(req.file("image"), "Feedback", u.id,
                "App\\Entities\\Tools\\Feedback", Integer.parseInt(f.id));
        f.images.add(store.url(doc.path()));
        return Map.of("message", "The photo has been added to your complaint.", "image", store.docJson(doc));
    }

    private static Map<String, Object> feedbackJson(Store.Feedback f) {
        return Map.of("id", f.id, "title", f.title, "description", f.description, "images", f.images);
    }

    // ---- places, geocoding, routes ----

    /** Places whose name or area contains every word typed, names starting with the input first. */
    private Object autocomplete(Http.Req req) {
        String input = req.required("input").toLowerCase(Locale.ROOT);
        String components = req.get("components");
        Store.Seed.Settings s = store.seed.settings;
        boolean countryMatches = components == null || !components.startsWith("country:")
                || components.substring(8).equalsIgnoreCase(s.countryIso);
        List<String> words = Arrays.stream(input.split("[\\s,]+")).filter(w -> !w.isEmpty()).toList();
        List<Map<String, String>> places = !countryMatches ? List.of() : store.seed.places.stream()
                .filter(p -> words.stream().allMatch(w -> store.describe(p).toLowerCase(Locale.ROOT).contains(w)))
                .sorted(Comparator.comparing((Store.Seed.Place p) -> !p.name.toLowerCase(Locale.ROOT).startsWith(input))
                        .thenComparing(p -> p.name))
                .limit(MAX_PLACES)
                .map(p -> Map.of("description", store.describe(p), "place_id", p.id))
                .toList();
        return Map.of("message", places.size() + " places", "places", places);
    }

    private Object reverseGeocode(Http.Req req) {
        double lat = req.number("latitude");
        double lng = req.number("longitude");
        return Map.of("message", "Address", "address", address(store.nearestPlace(lat, lng), lat, lng, true));
    }

    private Object geocodePlace(Http.Req req) {
        String id = req.get("placeId");
        Store.Seed.Place p = store.seed.places.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> Http.fail(404, "No place has the id " + id + "."));
        return Map.of("message", "Address", "address", address(p, p.lat, p.lng, false));
    }

    private Object expectedRoute(Http.Req req) {
        return Map.of("message", "Route", "route", Geo.route(req.number("originLatitude"), req.number("originLongitude"),
                req.number("destinationLatitude"), req.number("destinationLongitude"), store.seed.settings.averageSpeedKmh));
    }

    private Map<String, Object> address(Store.Seed.Place p, double lat, double lng, boolean reverse) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", reverse ? store.addressName(p, lat, lng) : store.describe(p));
        m.put("latitude", lat);
        m.put("longitude", lng);
        return m;
    }

    // ---- images the seed's URLs point at ----

    private Object flag(Http.Req req) {
        String file = req.get("file");
        String svg = file.endsWith(".svg") ? store.seed.flags.get(file.substring(0, file.length() - 4).toUpperCase(Locale.ROOT)) : null;
        if (svg == null) {
            throw Http.fail(404, "No flag " + file + ".");
        }
        return new Http.Raw("image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
    }

    /** A 96 px PNG: a car drawn in white on a rounded square of the colour in the path. */
    private Object icon(Http.Req req) {
        Color colour;
        try {
            colour = new Color(Integer.parseInt(req.get("color"), 16));
        } catch (NumberFormatException e) {
            throw Http.fail(404, "No icon colour " + req.get("color") + ".");
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(colour);
        g.fillRoundRect(0, 0, 96, 96, 24, 24);
        g.setColor(Color.WHITE);
        g.fillRoundRect(14, 44, 68, 20, 10, 10);
        g.fillRoundRect(28, 30, 40, 20, 12, 12);
        g.setColor(colour.darker());
        g.fillOval(22, 56, 16, 16);
        g.fillOval(58, 56, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Http.Raw("image/png", out.toByteArray());
    }
}
