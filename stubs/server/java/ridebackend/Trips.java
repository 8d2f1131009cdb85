package ridebackend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's trip service (trips/v1, trips/v2, promos/v1, tools/v1/reviews and
 * the trip history and statistics under users/v1/me): prices from the country's tariff and the
 * straight-line route, dispatch to the nearest online drivers one at a time, the driver's
 * answers, the trip's stages with their pushes to the rider, bills, cancellation and reviews.
 */
final class Trips {
    /** Seconds past a driver's countdown after which the server itself moves to the next driver. */
    private static final int OFFER_GRACE_SECONDS = 5;
    /** Synthetic cancellation reason: the rider declined to raise the price. */
    private static final int DECLINED_TO_RAISE = -100;

    private final Server server;
    private final Store store;

    Trips(Server server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST", "trips/v1/trip/offer", this::offer);
        server.on("POST", "promos/v1/coupon", this::coupon);
        server.on("POST", "trips/v2/trip", this::create);
        server.on("PUT", "trips/v1/trip/increase", this::increase);
        server.on("PUT", "trips/v1/trip/cancel", this::cancel);
        server.on("PUT", "trips/v1/trip/driver/accept", this::accept);
        server.on("PUT", "trips/v1/trip/driver/reject", req -> decline(req, "rejected"));
        server.on("PUT", "trips/v1/trip/driver/low-price", req -> decline(req, "declined for a low price"));
        server.on("PUT", "trips/v1/trip/driver/timeout", req -> decline(req, "timed out"));
        server.on("PUT", "trips/v1/trip/driver/arrive", this::arrive);
        server.on("PUT", "trips/v1/trip/driver/start", this::start);
        server.on("PUT", "trips/v2/trip/end", this::end);
        server.on("POST", "tools/v1/reviews", this::review);
        server.on("GET", "users/v1/me/trips", this::history);
        server.on("GET", "users/v1/me/statistics", this::statistics);
    }

    // ---- pricing ----

    /** A priced route: the country's tariff applied to the straight-line distance and time. */
    private record Quote(Map<String, Object> route, List<Map<String, String>> essentials,
                         double recommended, double minimum, double maximum) {}

    private Quote quote(Store.User rider, double[] points, int typeId) {
        Store.Seed.Country c = store.countryOf(rider);
        Store.Seed.CarType type = store.carType(typeId);
        if (type == null) {
            throw Http.fail(422, "The selected car type is invalid.");
        }
        double km = Geo.km(points[0], points[1], points[2], points[3]);
        if (km < 0.05) {
            throw Http.fail(422, "The pick-up and drop-off are the same place.");
        }
        Map<String, Object> route = Geo.route(points[0], points[1], points[2], points[3], store.seed.settings.averageSpeedKmh);
        int seconds = Geo.seconds(km, store.seed.settings.averageSpeedKmh);
        double distanceCost = km * c.kilo_meter_price;
        double timeCost = seconds / 60.0 * c.minute_price;
        double fare = c.trip_fees + distanceCost + timeCost + type.fee;
        double recommended = round(Math.max(fare, c.minimum_price));
        List<Map<String, String>> essentials = new ArrayList<>();
        essentials.add(line("Base fare", c.trip_fees));
        essentials.add(line("Distance (" + Geo.distanceText(km) + ")", distanceCost));
        essentials.add(line("Time (" + Geo.durationText(seconds) + ")", timeCost));
        essentials.add(line(type.name + " fee", type.fee));
        if (fare < c.minimum_price) {
            essentials.add(line("Minimum fare", c.minimum_price));
        }
        return new Quote(route, essentials, recommended,
                round(Math.max(c.minimum_price, recommended * 0.8)), round(recommended * 1.5));
    }

    private static double[] points(Http.Req req) {
        double[] p = {req.number("pickup_latitude"), req.number("pickup_longitude"),
                req.number("drop_off_latitude"), req.number("drop_off_longitude")};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(p[i]) > (i % 2 == 0 ? 90 : 180)) {
                throw Http.fail(422, "The coordinates are out of range.");
            }
        }
        return p;
    }

    private static int typeId(Http.Req req) {
        String t = req.get("type_id");
        try {
            return t == null || t.isEmpty() ? 1 : Integer.parseInt(t);
        } catch (NumberFormatException e) {
            throw Http.fail(422, "The type id must be a number.");
        }
    }

    private Object offer(Http.Req req) {
        Quote q = quote(req.user(), points(req), typeId(req));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("minimum", q.minimum());
        m.put("maximum", q.maximum());
        m.put("recommended", q.recommended());
        m.put("total", q.recommended());
        m.put("discount", 0.0);
        m.put("total_discount", q.recommended());
        m.put("essentials", q.essentials());
        return m;
    }

    private Store.Seed.Promo promo(Store.User u, String code) {
        Store.Seed.Promo p = store.seed.promos.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> Http.fail(404, "The promo code " + code + " is not valid."));
        if (u.usedCoupons.contains(p.code)) {
            throw Http.fail(422, "You have already used the promo code " + p.code + ".");
        }
        return p;
    }

    private static double discount(Store.Seed.Promo p, double price) {
        return round(p.type.equals("percent") ? price * p.discount / 100 : Math.min(p.discount, price));
    }

    private Object coupon(Http.Req req) {
        Store.User u = req.user();
        String code = req.get("coupon") != null ? req.required("coupon") : req.required("code");
        Store.Seed.Promo p = promo(u, code);
        return Map.of("promo", Map.of("code", p.code, "discount", p.discount, "type", p.type));
    }

    // ---- request and dispatch ----

    private Object create(Http.Req req) {
        Store.User rider = req.user();
        if (Store.MODE_DRIVER.equals(rider.mode)) {
            throw Http.fail(422, "Switch to rider mode to request a trip.");
        }
        if (rider.tripId != null) {
            throw Http.fail(422, "You already have a trip in progress.");
        }
        double[] p = points(req);
        int typeId = typeId(req);
        Quote q = quote(rider, p, typeId);
        double price = round(req.number("offered_price"));
        if (price < q.minimum()) {
            throw Http.fail(422, "The price must be at least " + Store.money(q.minimum()) + " "
                    + store.countryOf(rider).currency + ".");
        }
        String code = req.get("coupon");
        Store.Seed.Promo promo = code == null || code.isEmpty() ? null : promo(rider, code);
        Store.Trip t = new Store.Trip();
        t.id = String.valueOf(store.nextId());
        t.riderId = rider.id;
        t.countryId = store.countryOf(rider).id;
        t.typeId = typeId;
        t.pickupLat = p[0];
        t.pickupLng = p[1];
        t.dropOffLat = p[2];
        t.dropOffLng = p[3];
        t.pickupAddress = store.addressName(p[0], p[1]);
        t.dropOffAddress = store.addressName(p[2], p[3]);
        t.price = price;
        t.promo = promo;
        t.discount = promo == null ? 0 : discount(promo, price);
        t.commissionPercent = store.seed.settings.commissionPercent;
        t.otp = 1000 + store.randomInt(9000);
        t.createdAt = Store.now();
        t.route = q.route();
        store.trips.put(t.id, t);
        rider.tripId = t.id;
        Map<String, Object> answer = Map.of("trip", store.tripJson(t));
        startRound(t);
        return answer;
    }

    /** Offers the trip afresh to the drivers near the pick-up, nearest first. */
    private void startRound(Store.Trip t) {
        t.asked.clear();
        offerNext(t);
    }

    /**
     * Offers the trip to the nearest driver not yet asked in this round. With nobody left the
     * rider hears {@code tripNoAccepted}; with nobody near at all, {@code tripNoDriverFound}.
     */
    private void offerNext(Store.Trip t) {
        t.offeredTo = null;
        Store.User rider = store.users.get(t.riderId);
        List<Store.User> candidates = candidates(t);
        if (candidates.isEmpty()) {
            if (t.asked.isEmpty()) {
                t.status = Store.Trip.NO_DRIVER_FOUND;
                rider.tripId = null;
                server.notifyUser(rider, "tripNoDriverFound", "No driver was found near you. Please try again later.", t);
            } else {
                server.notifyUser(rider, "tripNoAccepted", "No driver accepted your price. Raise it to find a driver.", t);
            }
            return;
        }
        Store.User driver = candidates.get(0);
        t.asked.add(driver.id);
        t.offeredTo = driver.id;
        int seq = ++t.offerSeq;
        t.routeToPassenger = Geo.route(driver.latitude, driver.longitude, t.pickupLat, t.pickupLng,
                store.seed.settings.averageSpeedKmh);
        server.notifyUser(driver, "tripSentToDriver", "New trip: " + t.pickupAddress + " to " + t.dropOffAddress, t);
        server.later((store.seed.settings.offerTimeoutSeconds + OFFER_GRACE_SECONDS) * 1000L, () -> {
            if (t.offerSeq == seq && Integer.valueOf(driver.id).equals(t.offeredTo)
                    && Store.Trip.REQUESTED.equals(t.status)) {
                offerNext(t);
            }
        });
    }

    /** Online, approved, free drivers with a known position near the pick-up, not asked yet. */
    private List<Store.User> candidates(Store.Trip t) {
        return store.users.values().stream()
                .filter(d -> Store.MODE_DRIVER.equals(d.mode) && d.isOnline && d.latitude != null && d.car != null)
                .filter(d -> Status.of(store, d).equals("driverAvailable") && !t.asked.contains(d.id) && !holdsOffer(d, t))
                .filter(d -> km(d, t) <= store.seed.settings.nearbyKm)
                .sorted(Comparator.comparingDouble(d -> km(d, t)))
                .toList();
    }

    private boolean holdsOffer(Store.User d, Store.Trip except) {
        return store.trips.values().stream().anyMatch(t -> t != except
                && Store.Trip.REQUESTED.equals(t.status) && Integer.valueOf(d.id).equals(t.offeredTo));
    }

    private static double km(Store.User d, Store.Trip t) {
        return Geo.km(d.latitude, d.longitude, t.pickupLat, t.pickupLng);
    }

    /** A driver who goes offline or leaves driver mode passes on any offer held. */
    void driverGone(Store.User d) {
        for (Store.Trip t : new ArrayList<>(store.trips.values())) {
            if (Store.Trip.REQUESTED.equals(t.status) && Integer.valueOf(d.id).equals(t.offeredTo)) {
                offerNext(t);
            }
        }
    }

    private Object increase(Http.Req req) {
        Store.User rider = req.user();
        Store.Trip t = trip(req, "trip_id");
        if (t.riderId != rider.id) {
            throw Http.fail(403, "This trip is not yours.");
        }
        if (!Store.Trip.REQUESTED.equals(t.status)) {
            throw Http.fail(422, "The trip is no longer waiting for a driver.");
        }
        double amount = round(req.number("amount"));
        if (amount < t.price) {
            throw Http.fail(422, "The new price must be at least " + Store.money(t.price) + ".");
        }
        t.price = amount;
        if (t.promo != null) {
            t.discount = discount(t.promo, amount);
        }
        Map<String, Object> answer = Map.of("trip", store.tripJson(t));
        startRound(t);
        return answer;
    }

    // ---- the driver's answers ----

    private Store.Trip offeredTrip(Http.Req req, Store.User driver) {
        Store.Trip t = trip(req, "trip_id");
        if (!Store.Trip.REQUESTED.equals(t.status) || !Integer.valueOf(driver.id).equals(t.offeredTo)) {
            throw Http.fail(422, "This trip is no longer available.");
        }
        return t;
    }

    private Object accept(Http.Req req) {
        Store.User driver = req.user();
        Store.Trip t = offeredTrip(req, driver);
        driver.moveTo(req.optionalNumber("latitude"), req.optionalNumber("longitude"));
        t.offeredTo = null;
        t.driverId = driver.id;
        t.status = Store.Trip.ACCEPTED;
        t.acceptedAt = Store.now();
        t.car = store.tripCarJson(driver.car);
        t.routeToPassenger = Geo.route(driver.latitude, driver.longitude, t.pickupLat, t.pickupLng,
                store.seed.settings.averageSpeedKmh);
        driver.tripId = t.id;
        server.notifyUser(store.users.get(t.riderId), "tripAccepted", driver.name + " accepted your trip and is on the way.", t);
        return Map.of("trip", store.tripJson(t));
    }

    private Object decline(Http.Req req, String how) {
        Store.Trip t = offeredTrip(req, req.user());
        offerNext(t);
        return Map.of("message", "The trip request was " + how + ".");
    }

    // ---- stages ----

    private Store.Trip driverTrip(Http.Req req, String expected, String action) {
        Store.User driver = req.user();
        Store.Trip t = trip(req, "trip_id");
        if (t.driverId == null || t.driverId != driver.id) {
            throw Http.fail(403, "This trip is not yours.");
        }
        if (!expected.equals(t.status)) {
            throw Http.fail(422, "The trip can't be " + action + " now: it is " + t.status + ".");
        }
        return t;
    }

    private Object arrive(Http.Req req) {
        Store.Trip t = driverTrip(req, Store.Trip.ACCEPTED, "marked arrived");
        store.users.get(t.driverId).moveTo(req.optionalNumber("pickup_latitude"), req.optionalNumber("pickup_longitude"));
        t.status = Store.Trip.ARRIVED;
        t.arrivedAt = Store.now();
        server.notifyUser(store.users.get(t.riderId), "tripArrived", "Your driver has arrived.", t);
        return Map.of("trip", store.tripJson(t));
    }

    private Object start(Http.Req req) {
        Store.Trip t = driverTrip(req, Store.Trip.ARRIVED, "started");
        store.users.get(t.driverId).moveTo(req.optionalNumber("latitude"), req.optionalNumber("longitude"));
        t.status = Store.Trip.STARTED;
        t.startedAt = Store.now();
        server.notifyUser(store.users.get(t.riderId), "tripStarted", "Your trip has started.", t);
        return Map.of("trip", store.tripJson(t));
    }

    /** Ends the trip: bills for both sides, the driver's wallet settled for a cash trip. */
    private Object end(Http.Req req) {
        Store.Trip t = driverTrip(req, Store.Trip.STARTED, "ended");
        Store.User driver = store.users.get(t.driverId);
        Store.User rider = store.users.get(t.riderId);
        driver.moveTo(req.optionalNumber("drop_off_latitude"), req.optionalNumber("drop_off_longitude"));
        t.status = Store.Trip.ENDED;
        double commission = t.commission();
        // Amounts only: the app shows each row's value with the currency.
        t.customerBill = new ArrayList<>(List.of(line("Trip fare", t.price)));
        t.driverBill = new ArrayList<>(List.of(line("Trip fare", t.price),
                line("Commission (" + fmt(t.commissionPercent) + "%)", -commission)));
        if (t.discount > 0) {
            t.customerBill.add(line("Promo " + t.promo.code, -t.discount));
            t.driverBill.add(line("Promo " + t.promo.code + " (to your wallet)", t.discount));
            rider.usedCoupons.add(t.promo.code);
        }
        t.customerBill.add(line("Total to pay", t.price - t.discount));
        t.driverBill.add(line("Net profit", t.price - commission));
        // Cash trip: the driver collects the fare less the promo, owes the commission and is owed the promo.
        driver.wallet += t.discount - commission;
        driver.tripId = null;
        server.notifyUser(rider, "tripEnded", "You have arrived. Total to pay: " + Store.money(t.price - t.discount)
                + " " + store.country(t.countryId).currency + ".", t);
        return Map.of("trip", store.tripJson(t));
    }

    private Object cancel(Http.Req req) {
        Store.User u = req.user();
        Store.Trip t = trip(req, "trip_id");
        boolean byRider = byRider(t, u);
        int reason = (int) req.number("cancellation_id");
        boolean known = store.seed.cancellations.stream().anyMatch(c -> c.id == reason);
        if (!known && !(reason == DECLINED_TO_RAISE && byRider && Store.Trip.REQUESTED.equals(t.status))) {
            throw Http.fail(422, "The cancellation reason is invalid.");
        }
        if (!t.active()) {
            throw Http.fail(422, "The trip is already over.");
        }
        if (byRider && Store.Trip.STARTED.equals(t.status)) {
            throw Http.fail(422, "A started trip can't be cancelled.");
        }
        t.status = Store.Trip.CANCELLED;
        t.offeredTo = null;
        Store.User rider = store.users.get(t.riderId);
        Store.User driver = t.driverId == null ? null : store.users.get(t.driverId);
        rider.tripId = null;
        if (driver != null) {
            driver.tripId = null;
            Store.User other = byRider ? driver : rider;
            server.notifyUser(other, "tripCancelled", (byRider ? "The rider" : "The driver") + " cancelled the trip.", t);
        }
        return Map.of("message", "The trip has been cancelled.");
    }

    // ---- reviews, history, statistics ----

    private Object review(Http.Req req) {
        Store.User u = req.user();
        Store.Trip t = trip(req, "tripId");
        boolean byRider = byRider(t, u);
        if (!Store.Trip.ENDED.equals(t.status)) {
            throw Http.fail(422, "You can rate a trip once it has ended.");
        }
        String type = req.required("rateable_type");
        String rateableId = req.required("rateable_id");
        double rate = req.number("rate");
        if (rate < 0 || rate > 5) {
            throw Http.fail(422, "The rate must be between 0 and 5.");
        }
        String expected;
        if (type.equals(Store.USER_TYPE)) {
            expected = String.valueOf(byRider ? t.driverId : t.riderId);
        } else if (type.equals(Store.CAR_TYPE) && byRider) {
            expected = String.valueOf(((Map<?, ?>) t.car.get("model")).get("id"));
        } else {
            throw Http.fail(422, "The rateable type is invalid.");
        }
        if (!expected.equals(rateableId)) {
            throw Http.fail(422, "You can only rate the other side of this trip.");
        }
        store.reviews.removeIf(r -> r.tripId.equals(t.id) && r.authorId == u.id && r.rateableType.equals(type));
        Store.Review r = new Store.Review();
        r.tripId = t.id;
        r.authorId = u.id;
        r.rateableType = type;
        r.rateableId = rateableId;
        r.rate = rate;
        store.reviews.add(r);
        if (byRider && t.id.equals(u.tripId)) {
            u.tripId = null;
        }
        return Map.of("message", "Thank you for your review.");
    }

    /** Past trips, newest first: as driver in driver mode, as rider otherwise. */
    private Object history(Http.Req req) {
        Store.User u = req.user();
        boolean asDriver = Store.MODE_DRIVER.equals(u.mode);
        List<Map<String, Object>> trips = new ArrayList<>();
        for (Store.Trip t : store.trips.values()) {
            boolean mine = asDriver ? t.driverId != null && t.driverId == u.id : t.riderId == u.id;
            if (mine && !t.active()) {
                trips.add(0, store.tripJson(t));
            }
        }
        return Map.of("trips", trips);
    }

    /**
     * Revenue (net profit of ended trips driven), wallet, and the trip count and average rate of the
     * account's side: in driver mode the trips it drove and riders' rates of it, otherwise the trips
     * it rode and drivers' rates of it.
     */
    private Object statistics(Http.Req req) {
        Store.User u = req.user();
        boolean asDriver = Store.MODE_DRIVER.equals(u.mode);
        double revenue = 0;
        int trips = 0;
        for (Store.Trip t : store.trips.values()) {
            if (!Store.Trip.ENDED.equals(t.status)) {
                continue;
            }
            boolean drove = t.driverId != null && t.driverId == u.id;
            if (drove) {
                revenue += t.price - t.commission();
            }
            if (asDriver ? drove : t.riderId == u.id) {
                trips++;
            }
        }
        double rate = store.reviews.stream()
                .filter(r -> r.rateableType.equals(Store.USER_TYPE) && r.rateableId.equals(String.valueOf(u.id)))
                .filter(r -> (store.trips.get(r.tripId).riderId == r.authorId) == asDriver)
                .mapToDouble(r -> r.rate).average().orElse(0);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("revenue", Map.of("amount", Store.money(revenue)));
        s.put("wallet", Store.money(u.wallet));
        s.put("trips", String.valueOf(trips));
        s.put("rate", Map.of("driver", String.format(Locale.ROOT, "%.1f", rate)));
        return Map.of("statistics", s);
    }

    // ---- helpers ----

    private Store.Trip trip(Http.Req req, String field) {
        String id = req.required(field);
        Store.Trip t = store.trips.get(id);
        if (t == null) {
            throw Http.fail(404, "No trip has the id " + id + ".");
        }
        return t;
    }

    /** Whether u is the trip's rider (else its driver); anyone else is refused. */
    private static boolean byRider(Store.Trip t, Store.User u) {
        boolean byRider = t.riderId == u.id;
        if (!byRider && (t.driverId == null || t.driverId != u.id)) {
            throw Http.fail(403, "This trip is not yours.");
        }
        return byRider;
    }


    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static Map<String, String> line(String label, double amount) {
        return Map.of("label", label, "value", Store.money(round(amount)));
    }
}
