package ridebackend;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the backend's account endpoints (users/v1/..., users/v2/..., cars/v1/...):
 * sign-up and sign-in with tokens, the profile, country, mode and online switches, devices,
 * the admin charge, driver onboarding (details, car, documents, approval) and the uploaded
 * files, which are kept in memory and served back on {@code GET files/{id}/{name}}.
 */
final class Accounts {

    private final Server server;
    private final Store store;

    Accounts(Server server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST", "users/v1/oauth/token", this::login);
        server.on("POST", "users/v1/register", this::signUp);
        server.on("GET", "users/v1/me", req -> userInfo(req.user(), req.accessToken(), "Your account"));
        server.on("POST", "users/v1/me", this::updateProfile);
        server.on("PUT", "users/v1/switch-driver-customer", this::switchMode);
        server.on("PUT", "users/v1/driver/switch-online-offline", this::switchOnline);
        server.on("PUT", "users/v1/me/country", this::setCountry);
        server.on("POST", "users/v1/device", this::addDevice);
        server.on("PUT", "users/v1/charge", this::charge);
        server.on("POST", "users/v1/me/images", req -> upload(req, false));
        server.on("GET", "users/v1/me/documents", req -> documents(req.user().docs));
        server.on("GET", "users/v2/driver/documentsList", req -> documentList(req.user(), false));
        server.on("POST", "cars/v1/car", this::addCar);
        server.on("GET", "cars/v1/{carId}/documents", req -> {
            Store.User u = req.user();
            return documents(u.car == null ? Map.of() : u.car.docs);
        });
        server.on("GET", "cars/v1/{carId}/documentsList", req -> documentList(req.user(), true));
        server.on("POST", "cars/v1/{carId}/images", req -> upload(req, true));
        server.on("GET", "files/{id}/{name}", this::file);
    }

    // ---- sign-up and sign-in ----

    private Object login(Http.Req req) {
        String grant = req.get("grant_type");
        if (grant != null && !grant.equals("password")) {
            throw Http.fail(400, "The grant type " + grant + " is not supported.");
        }
        String username = req.required("username");
        String password = req.required("password");
        Store.User u = store.userByUsername(username);
        if (u == null || !u.password.equals(password)) {
            throw Http.fail(401, "The phone number or password is incorrect.");
        }
        return signedIn(u, req, "Signed in successfully.");
    }

    private Object signUp(Http.Req req) {
        String name = req.required("name");
        String username = req.required("username");
        String password = req.required("password");
        if (!username.matches("\\+\\d{8,15}")) {
            throw Http.fail(422, "The phone number is not valid.");
        }
        if (password.length() < 4) {
            throw Http.fail(422, "The password must be at least 4 characters.");
        }
        if (store.userByUsername(username) != null) {
            throw Http.fail(422, "This phone number is already registered.");
        }
        String countryId = req.get("country_id");
        Store.Seed.Country c = null;
        if (countryId != null && !countryId.isEmpty() && !countryId.equals("0")) {
            c = countryById(countryId);
        }
        Store.User u = store.newUser(name, username, password, c);
        return signedIn(u, req, "Your account has been created.");
    }

    private Map<String, Object> signedIn(Store.User u, Http.Req req, String message) {
        String token = store.randomToken(24);
        store.accessTokens.put(token, u.id);
        String deviceToken = req.get("device_token");
        if (deviceToken != null && !deviceToken.isEmpty()) {
            store.bindDevice(deviceToken, u);
        }
        return userInfo(u, token, message);
    }

    private Map<String, Object> userInfo(Store.User u, String accessToken, String message) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", accessToken);
        token.put("expires_in", 31536000);
        token.put("token_id", u.tokenId);
        token.put("token_type", "Bearer");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("token", token);
        m.put("user", store.userJson(u, true));
        return m;
    }

    // ---- profile, country, mode, online, device, charge ----

    private Object updateProfile(Http.Req req) {
        Store.User u = req.user();
        u.name = req.required("name");
        String phone = req.get("phone");
        if (phone != null && !phone.isEmpty()) {
            u.phone = phone;
        }
        String address = req.get("address");
        if (address != null) {
            u.address = address;
        }
        String gender = req.get("gender");
        if (gender != null && !gender.isEmpty()) {
            if (!gender.equals("0") && !gender.equals("1")) {
                throw Http.fail(422, "The gender must be 0 or 1.");
            }
        }
        if (Store.MODE_DRIVER.equals(u.mode) && !u.address.isEmpty()) {
            u.detailsGiven = true;
            checkApproval(u);
        }
        return Map.of("message", "Your profile has been updated.", "user", store.userJson(u, true));
    }

    private Object switchMode(Http.Req req) {
        Store.User u = req.user();
        if (u.tripId != null) {
            throw Http.fail(422, "Finish your current trip first.");
        }
        if (Store.MODE_DRIVER.equals(u.mode)) {
            server.trips.driverGone(u);
            u.isOnline = false;
            u.mode = Store.MODE_CUSTOMER;
        } else {
            u.mode = Store.MODE_DRIVER;
        }
        return userInfo(u, req.accessToken(), "You are now in " + u.mode.toLowerCase() + " mode.");
    }

    private Object switchOnline(Http.Req req) {
        Store.User u = req.user();
        if (!Store.MODE_DRIVER.equals(u.mode)) {
            throw Http.fail(422, "Switch to driver mode first.");
        }
        if (u.tripId != null) {
            throw Http.fail(422, "You can't go offline during a trip.");
        }
        String status = Status.of(store, u);
        if (!status.equals("driverAvailable")) {
            throw Http.fail(403, "Your driver account is not approved yet.");
        }
        u.isOnline = !u.isOnline;
        if (!u.isOnline) {
            server.trips.driverGone(u);
        }
        return userInfo(u, req.accessToken(), u.isOnline ? "You are online." : "You are offline.");
    }

    private Object setCountry(Http.Req req) {
        Store.User u = req.user();
        u.countryId = countryById(req.required("country_id")).id;
        return Map.of("message", "Your country has been saved.", "user", store.userJson(u, false));
    }

    private Store.Seed.Country countryById(String id) {
        Store.Seed.Country c;
        try {
            c = store.country(Integer.valueOf(id));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) {
            throw Http.fail(422, "The selected country is invalid.");
        }
        return c;
    }

    private Object addDevice(Http.Req req) {
        Store.User u = req.userOrNull();
        Store.Device d = store.bindDevice(req.required("device_token"), u);
        d.details = req.get("device_details") == null ? "" : req.get("device_details");
        d.os = req.get("os") == null ? "" : req.get("os");
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", d.id);
        device.put("device_token", d.token);
        device.put("device_details", d.details);
        device.put("os", d.os);
        device.put("created_at", d.createdAt);
        device.put("user", u == null ? Map.of() : Map.of("id", u.id, "name", u.name));
        return Map.of("message", "The device has been registered.", "device", device);
    }

    private Object charge(Http.Req req) {
        Store.User admin = req.user();
        if (!admin.isAdmin) {
            throw Http.fail(403, "Only an admin can charge accounts.");
        }
        String userId = req.required("user_id");
        if (!admin.password.equals(req.required("password"))) {
            throw Http.fail(422, "The password is incorrect.");
        }
        double amount = req.number("amount");
        if (amount < 0.1) {
            throw Http.fail(422, "The amount must be at least 0.1.");
        }
        Store.User u = null;
        try {
            u = store.users.get(Integer.valueOf(userId));
        } catch (NumberFormatException e) {
            // reported below
        }
        if (u == null) {
            throw Http.fail(404, "No user has the id " + userId + ".");
        }
        u.wallet += amount;
        return Map.of("message", "Charged " + Store.money(amount) + " to #" + u.id + ".",
                "user", Map.of("id", u.id, "wallet", Store.money(u.wallet)));
    }

    // ---- driver onboarding: car, documents, approval ----

    private Object addCar(Http.Req req) {
        Store.User u = req.user();
        String modelId = req.required("model_id");
        String colorId = req.required("color_id");
        String typeId = req.required("type_id");
        String year = req.required("year");
        String plate = req.required("license_plate");
        String expires = req.required("license_expired_at");
        if (store.model(modelId) == null) {
            throw Http.fail(422, "The selected car model is invalid.");
        }
        if (store.colour(colorId) == null) {
            throw Http.fail(422, "The selected colour is invalid.");
        }
        Store.Seed.CarType type;
        try {
            type = store.carType(Integer.parseInt(typeId));
        } catch (NumberFormatException e) {
            type = null;
        }
        if (type == null) {
            throw Http.fail(422, "The selected car type is invalid.");
        }
        int thisYear = LocalDate.now().getYear();
        if (!year.matches("\\d{4}") || Integer.parseInt(year) < 2000 || Integer.parseInt(year) > thisYear) {
            throw Http.fail(422, "The year must be between 2000 and " + thisYear + ".");
        }
        try {
            if (!LocalDate.parse(expires).isAfter(LocalDate.now())) {
                throw Http.fail(422, "The licence has expired.");
            }
        } catch (DateTimeParseException e) {
            throw Http.fail(422, "The licence expiry date must be yyyy-MM-dd.");
        }
        Store.Car car = new Store.Car();
        car.id = store.nextId();
        car.modelId = modelId;
        car.colorId = colorId;
        car.typeId = type.id;
        car.year = year;
        car.plate = plate;
        car.expiresAt = expires;
        car.createdAt = Store.now();
        u.car = car;
        checkApproval(u);
        return Map.of("message", "Your car has been added.", "car", store.carJson(car));
    }

    private Object upload(Http.Req req, boolean forCar) {
        Store.User u = req.user();
        String field = req.required("field");
        Map<String, String> fields = forCar ? Status.CAR_FIELDS : Status.DRIVER_FIELDS;
        if (!fields.containsKey(field)) {
            throw Http.fail(422, "Unknown document: " + field + ".");
        }
        if (forCar && u.car == null) {
            throw Http.fail(422, "Add your car first.");
        }
        Store.Doc doc = store.saveFile(req.file("image"), field, u.id,
                forCar ? Store.CAR_TYPE : Store.USER_TYPE, forCar ? u.car.id : u.id);
        if (forCar) {
            u.car.docs.put(field, doc);
        } else {
            u.docs.put(field, doc);
            if (field.equals("Profile")) {
                u.avatar = doc;
            }
        }
        checkApproval(u);
        return Map.of("message", field + " has been uploaded.", "image", store.docJson(doc));
    }

    private Object documents(Map<String, Store.Doc> docs) {
        return Map.of("message", docs.size() + " documents", "documents", docs.values().stream().map(store::docJson).toList());
    }

    private Object documentList(Store.User u, boolean forCar) {
        return Map.of("message", "Documents", "documentList", Status.documentList(u, forCar));
    }

    /**
     * Approval: once every required document is in (details, car, driver and car documents),
     * the account is approved {@code ride.approval.delay} seconds later (default 3; 0 approves at
     * once) and gets a {@code driverApproved} push.
     */
    private void checkApproval(Store.User u) {
        if (u.approvalScheduled || !Status.of(store, u).equals("driverPendingApproval")) {
            return;
        }
        u.approvalScheduled = true;
        Runnable approve = () -> {
            u.approved = true;
            server.notifyUser(u, "driverApproved", "Your driver account has been approved. You can go online now.", null);
        };
        if (server.approvalDelaySeconds() <= 0) {
            approve.run();
        } else {
            server.later(server.approvalDelaySeconds() * 1000, approve);
        }
    }

    private Object file(Http.Req req) {
        Store.Doc d = store.files.get(req.get("id"));
        if (d == null || !d.name.equals(req.get("name"))) {
            throw Http.fail(404, "No such file.");
        }
        return new Http.Raw(d.contentType, d.bytes);
    }
}
