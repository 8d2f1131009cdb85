package ridebackend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's database: the seed data read from {@code seed.json} on the
 * classpath and the in-memory state (users, tokens, devices, cars, uploads, trips, reviews,
 * queued pushes), with the JSON views of it in the shapes the app's models read.
 */
final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String MODE_DRIVER = "Driver";
    static final String MODE_CUSTOMER = "Customer";
    /** The rateable types of reviews and document owners. */
    static final String USER_TYPE = "App\\Entities\\Users\\User";
    static final String CAR_TYPE = "App\\Entities\\Cars\\Car";

    final Seed seed;
    final String baseUrl;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    final Map<String, Doc> files = new HashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final Map<String, Feedback> feedbacks = new HashMap<>();
    final List<Review> reviews = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the classpath");
            }
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
        for (Seed.Account a : seed.accounts) {
            User u = newUser(a.name, a.username, a.password, country(a.country_id));
            u.isAdmin = a.admin;
        }
    }

    // ---- ids, tokens, dates ----

    int nextId() {
        return nextId++;
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    // ---- lookups ----

    User newUser(String name, String username, String password, Seed.Country country) {
        User u = new User();
        u.id = nextId();
        u.name = name;
        u.username = username;
        u.phone = username;
        u.password = password;
        u.countryId = country == null ? null : country.id;
        u.tokenId = randomToken(12);
        users.put(u.id, u);
        return u;
    }

    User userByUsername(String username) {
        return users.values().stream().filter(u -> u.username.equals(username)).findFirst().orElse(null);
    }

    User userByTokenId(String tokenId) {
        return users.values().stream().filter(u -> u.tokenId.equals(tokenId)).findFirst().orElse(null);
    }

    Seed.Country country(Integer id) {
        return id == null ? null : seed.countries.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** The user's country, or the seed's first one for a user who has not picked any. */
    Seed.Country countryOf(User u) {
        Seed.Country c = country(u.countryId);
        return c != null ? c : seed.countries.get(0);
    }

    Seed.CarType carType(int id) {
        return seed.types.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    Seed.Make makeOfModel(String modelId) {
        for (Seed.Make m : seed.makes) {
            for (Seed.Model model : m.models) {
                if (model._id.equals(modelId)) {
                    return m;
                }
            }
        }
        return null;
    }

    Seed.Model model(String modelId) {
        Seed.Make make = makeOfModel(modelId);
        return make == null ? null : make.models.stream().filter(m -> m._id.equals(modelId)).findFirst().orElse(null);
    }

    Seed.Colour colour(String id) {
        return seed.colors.stream().filter(c -> c._id.equals(id)).findFirst().orElse(null);
    }

    Seed.Place nearestPlace(double lat, double lng) {
        return seed.places.stream().min(Comparator.comparingDouble(p -> Geo.km(lat, lng, p.lat, p.lng))).orElseThrow();
    }

    /** The address text of a point: the nearest place's name when close to it, "Near ..." otherwise. */
    String addressName(double lat, double lng) {
        return addressName(nearestPlace(lat, lng), lat, lng);
    }

    /** The same, with the nearest place already found. */
    String addressName(Seed.Place p, double lat, double lng) {
        return Geo.km(lat, lng, p.lat, p.lng) <= seed.settings.placeNearKm ? describe(p) : "Near " + describe(p);
    }

    String describe(Seed.Place p) {
        return p.name + ", " + p.area + ", " + seed.settings.city;
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl + path.replaceFirst("^/", "");
    }

    /** Keeps an uploaded file; it is served back on its {@link Doc#path()}. */
    Doc saveFile(Http.FilePart f, String column, int userId, String fileableType, int fileableId) {
        Doc d = new Doc();
        d.id = randomToken(8);
        d.column = column;
        String name = f.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        d.name = name.isEmpty() ? "file" : name;
        d.contentType = f.contentType();
        d.bytes = f.bytes();
        d.userId = userId;
        d.fileableType = fileableType;
        d.fileableId = fileableId;
        d.createdAt = now();
        files.put(d.id, d);
        return d;
    }

    // ---- pushes ----

    /** Queues a Firebase data message for every device the user is signed in on. */
    void push(User u, Map<String, String> data) {
        for (Device d : devices.values()) {
            if (d.userId != null && d.userId == u.id) {
                pushes.computeIfAbsent(d.token, k -> new ArrayList<>()).add(data);
            }
        }
    }

    /** Binds a device token to the user; a token belongs to one user at a time. */
    Device bindDevice(String token, User u) {
        Device d = devices.computeIfAbsent(token, t -> {
            Device n = new Device();
            n.id = nextId();
            n.token = t;
            n.createdAt = now();
            return n;
        });
        if (u != null) {
            d.userId = u.id;
        }
        return d;
    }

    // ---- JSON views ----

    Map<String, Object> userJson(User u, boolean withTrip) {
        Seed.Country country = country(u.countryId);
        String status = Status.of(this, u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("phone", u.phone);
        m.put("email", u.email);
        m.put("address", u.address);
        m.put("mode", u.mode);
        m.put("status", status);
        m.put("isOnline", u.isOnline);
        m.put("isAdmin", u.isAdmin);
        m.put("statusDetails", Status.details(status));
        m.put("token_id", u.tokenId);
        m.put("currency", countryOf(u).currency);
        m.put("country", country == null ? null : countryJson(country));
        m.put("avatar", u.avatar == null ? null : avatarJson(u.avatar));
        Trip trip = u.tripId == null ? null : trips.get(u.tripId);
        m.put("trip", withTrip && trip != null ? tripJson(trip) : null);
        return m;
    }

    Map<String, Object> countryJson(Seed.Country c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("international_code", c.international_code);
        m.put("iso_code", c.iso_code);
        m.put("flag", url("flags/" + c.iso_code.toLowerCase() + ".svg"));
        m.put("currency", c.currency);
        m.put("name", c.name);
        m.put("kilo_meter_price", c.kilo_meter_price);
        m.put("minute_price", c.minute_price);
        m.put("trip_fees", c.trip_fees);
        m.put("stop_price", c.stop_price);
        m.put("minimum_price", c.minimum_price);
        return m;
    }

    Map<String, Object> avatarJson(Doc d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("column", d.column);
        m.put("description", d.column);
        m.put("name", d.name);
        m.put("url", url(d.path()));
        m.put("user_id", d.userId);
        return m;
    }

    Map<String, Object> docJson(Doc d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", d.id);
        m.put("column", d.column);
        m.put("name", d.name);
        m.put("path", d.path());
        m.put("url", url(d.path()));
        m.put("type", d.contentType);
        m.put("size", d.bytes.length);
        m.put("description", d.column);
        m.put("fileable_id", d.fileableId);
        m.put("fileable_type", d.fileableType);
        m.put("user_id", d.userId);
        m.put("created_at", d.createdAt);
        m.put("updated_at", d.createdAt);
        return m;
    }

    Map<String, Object> carJson(Car c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("color_id", c.colorId);
        m.put("model_id", c.modelId);
        m.put("type_id", String.valueOf(c.typeId));
        m.put("year", c.year);
        m.put("license_plate", c.plate);
        m.put("license_number", c.plate);
        m.put("license_expired_at", c.expiresAt);
        m.put("created_at", c.createdAt);
        m.put("updated_at", c.createdAt);
        return m;
    }

    /** The car as a trip shows it: {year, license_plate, model:{name,id,icon}, color, make}. */
    Map<String, Object> tripCarJson(Car c) {
        Seed.Make make = makeOfModel(c.modelId);
        Seed.Model model = model(c.modelId);
        Seed.Colour colour = colour(c.colorId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("year", c.year);
        m.put("license_plate", c.plate);
        m.put("model", Map.of("name", model.name.en, "id", model._id, "icon", url(make.icon)));
        m.put("color", Map.of("_id", colour._id, "name", colour.name, "color", colour.color));
        m.put("make", Map.of("name", make.name, "id", make.id));
        return m;
    }

    Map<String, Object> tripJson(Trip t) {
        User rider = users.get(t.riderId);
        User driver = t.driverId == null ? null : users.get(t.driverId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tripId", t.id);
        m.put("status", t.status);
        m.put("pickup_latitude", String.valueOf(t.pickupLat));
        m.put("pickup_longitude", String.valueOf(t.pickupLng));
        m.put("drop_off_latitude", String.valueOf(t.dropOffLat));
        m.put("drop_off_longitude", String.valueOf(t.dropOffLng));
        m.put("pickup_address", t.pickupAddress);
        m.put("drop_off_address", t.dropOffAddress);
        m.put("price", money(t.price));
        m.put("netProfit", money(t.price - t.commission()));
        m.put("timeOut", seed.settings.offerTimeoutSeconds);
        m.put("otp", t.otp);
        m.put("done", Trip.ENDED.equals(t.status));
        m.put("created_at", t.createdAt);
        m.put("accepted_at", t.acceptedAt);
        m.put("arrived_at", t.arrivedAt);
        m.put("started_at", t.startedAt);
        m.put("server_time", now());
        m.put("user", userJson(rider, false));
        m.put("driver", driver == null ? null : userJson(driver, false));
        m.put("car", t.car);
        m.put("route", t.route);
        m.put("routeToPassenger", t.routeToPassenger);
        m.put("customerBill", t.customerBill);
        m.put("driverBill", t.driverBill);
        m.put("quality", "");
        return m;
    }

    // ---- state ----

    static final class User {
        int id;
        String name;
        String username;
        String phone;
        String password;
        String email = "";
        String address = "";
        String mode = MODE_CUSTOMER;
        String tokenId;
        Integer countryId;
        boolean isAdmin;
        boolean isOnline;
        /** Driver details (name, phone, address) have been given. */
        boolean detailsGiven;
        /** Set when an approval has been scheduled, so it is scheduled once. */
        boolean approvalScheduled;
        boolean approved;
        Doc avatar;
        final Map<String, Doc> docs = new LinkedHashMap<>();
        Car car;
        double wallet;
        /** The trip the user is in now, as rider or driver. */
        String tripId;
        /** Last position reported over the socket. */
        Double latitude;
        Double longitude;
        double bearing;
        String locatedAt;
        final Set<String> usedCoupons = new LinkedHashSet<>();

        /** Keeps a reported position; none given (or 0,0) keeps the last one. Whether it moved. */
        boolean moveTo(Double lat, Double lng) {
            if (lat == null || lng == null || (lat == 0 && lng == 0)) {
                return false;
            }
            latitude = lat;
            longitude = lng;
            locatedAt = now();
            return true;
        }
    }

    static final class Car {
        int id;
        String modelId;
        String colorId;
        int typeId;
        String year;
        String plate;
        String expiresAt;
        String createdAt;
        final Map<String, Doc> docs = new LinkedHashMap<>();
    }

    /** An uploaded file: a document, an avatar or a complaint photo. */
    static final class Doc {
        String id;
        String column;
        String name;
        String contentType;
        byte[] bytes;
        int userId;
        int fileableId;
        String fileableType;
        String createdAt;

        String path() {
            return "files/" + id + "/" + name;
        }
    }

    static final class Device {
        int id;
        String token;
        String details = "";
        String os = "";
        String createdAt;
        Integer userId;
    }

    static final class Feedback {
        String id;
        int userId;
        String title;
        String description;
        final List<String> images = new ArrayList<>();
    }

    static final class Review {
        String tripId;
        int authorId;
        String rateableType;
        String rateableId;
        double rate;
    }

    static final class Trip {
        static final String REQUESTED = "tripRequested";
        static final String ACCEPTED = "tripAccepted";
        static final String ARRIVED = "tripArrived";
        static final String STARTED = "tripStarted";
        static final String ENDED = "tripEnded";
        static final String CANCELLED = "tripCancelled";
        static final String NO_DRIVER_FOUND = "tripNoDriverFound";

        String id;
        String status = REQUESTED;
        int riderId;
        Integer driverId;
        int countryId;
        int typeId;
        double pickupLat;
        double pickupLng;
        double dropOffLat;
        double dropOffLng;
        String pickupAddress;
        String dropOffAddress;
        double price;
        double commissionPercent;
        Seed.Promo promo;
        double discount;
        int otp;
        String createdAt;
        String acceptedAt;
        String arrivedAt;
        String startedAt;
        Map<String, Object> route;
        Map<String, Object> routeToPassenger = Map.of("polyline", "",
                "distance", Map.of("text", "", "value", 0), "duration", Map.of("text", "", "value", 0));
        Map<String, Object> car;
        List<Map<String, String>> customerBill = new ArrayList<>();
        List<Map<String, String>> driverBill = new ArrayList<>();
        /** Drivers offered the trip in the present dispatch round, in order. */
        final List<Integer> asked = new ArrayList<>();
        /** Driver holding the offer now, and a counter that tells one offer from the next. */
        Integer offeredTo;
        int offerSeq;

        double commission() {
            return Math.round(price * commissionPercent) / 100.0;
        }

        boolean active() {
            return !ENDED.equals(status) && !CANCELLED.equals(status) && !NO_DRIVER_FOUND.equals(status);
        }
    }

    /** The shape of seed.json. */
    static final class Seed {
        Settings settings;
        List<Country> countries;
        List<CarType> types;
        List<Make> makes;
        List<Colour> colors;
        List<Reason> cancellations;
        Map<String, Page> pages;
        List<Note> notifications;
        List<Promo> promos;
        List<Place> places;
        List<Account> accounts;
        Map<String, String> flags;

        static final class Settings {
            String city;
            String countryIso;
            double nearbyKm;
            double averageSpeedKmh;
            double commissionPercent;
            int offerTimeoutSeconds;
            double placeNearKm;
        }

        static final class Country {
            int id;
            int international_code;
            String iso_code;
            String currency;
            String name;
            double kilo_meter_price;
            double minute_price;
            double trip_fees;
            double stop_price;
            double minimum_price;
        }

        static final class CarType {
            int id;
            String name;
            String img;
            double fee;
        }

        static final class Make {
            String id;
            String name;
            String icon;
            List<Model> models;
        }

        static final class Model {
            String _id;
            Name name;
        }

        static final class Name {
            String en;
            String ar;
        }

        static final class Colour {
            String _id;
            String name;
            String color;
        }

        static final class Reason {
            int id;
            String title;
        }

        static final class Page {
            String title;
            String content;
        }

        static final class Note {
            String title;
            String message;
            String image;
        }

        static final class Promo {
            String code;
            String type;
            double discount;
        }

        static final class Place {
            String id;
            String name;
            String area;
            double lat;
            double lng;
        }

        static final class Account {
            String name;
            String username;
            String password;
            Integer country_id;
            boolean admin;
        }
    }
}
