package ridebackend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's account-state rules: the {@code status} word the app routes on
 * (contract §2 "Status vocabulary"), its {@code statusDetails}, and the driver documents that
 * onboarding requires.
 */
final class Status {
    /** Uploads accepted on users/v1/me/images, by their "field" label, with their documentList flag. */
    static final Map<String, String> DRIVER_FIELDS = Map.of(
            "Profile", "profile", "Licence Front", "licenceFront", "Licence Back", "licenceBack",
            "Criminal", "criminal", "Civil Front", "civilFront", "Civil Back", "civilBack", "Prove", "prove");
    /** Uploads accepted on cars/v1/1/images. "Licence Back" is the car licence's back here. */
    static final Map<String, String> CAR_FIELDS = Map.of(
            "Car Front", "carFront", "Car Back", "carBack", "Car Left", "carLeft", "Car Right", "carRight",
            "Car Licence Front", "carLicenceFront", "Licence Back", "licenceBack");
    static final List<String> REQUIRED_DRIVER_DOCS = List.of("Profile", "Licence Front", "Licence Back", "Criminal");
    static final List<String> REQUIRED_CAR_DOCS = List.of("Car Front", "Car Back", "Car Licence Front", "Licence Back");

    private Status() {}

    static String of(Store store, Store.User u) {
        Store.Trip trip = u.tripId == null ? null : store.trips.get(u.tripId);
        if (trip != null) {
            return trip.status;
        }
        if (List.of(System.getProperty("ride.blocked", "").split(",")).contains(u.username)) {
            return Store.MODE_DRIVER.equals(u.mode) ? "driverBlocked" : "customerBlocked";
        }
        if (!Store.MODE_DRIVER.equals(u.mode)) {
            return "customerAvailable";
        }
        if (!u.detailsGiven) {
            return "driverNotRegistered";
        }
        if (u.car == null) {
            return driverDocsComplete(u) ? "driverDocsUploaded" : "driverRegistered";
        }
        if (!driverDocsComplete(u) || !carDocsComplete(u)) {
            return "driverHasCar";
        }
        return u.approved ? "driverAvailable" : "driverPendingApproval";
    }

    static boolean driverDocsComplete(Store.User u) {
        return u.docs.keySet().containsAll(REQUIRED_DRIVER_DOCS);
    }

    static boolean carDocsComplete(Store.User u) {
        return u.car != null && u.car.docs.keySet().containsAll(REQUIRED_CAR_DOCS);
    }

    static Map<String, String> details(String status) {
        switch (status) {
            case "driverPendingApproval":
                return Map.of("title", "Waiting for approval",
                        "description", "Your documents are in and being reviewed. You can go online once your account is approved.");
            case "driverNotRegistered":
                return Map.of("title", "Become a driver", "description", "Fill in your details to start.");
            case "driverRegistered":
            case "driverDocsUploaded":
                return Map.of("title", "Add your car", "description", "Tell us about the car you drive.");
            case "driverBlocked":
            case "customerBlocked":
                return Map.of("title", "Account blocked", "description", "Your account has been blocked. Please contact support.");
            case "driverHasCar":
                return Map.of("title", "Upload your documents", "description", "Upload your licence, record and car photos.");
            default:
                return Map.of("title", "", "description", "");
        }
    }

    /**
     * The twelve documentList flags. Driver flags come from the user's uploads and car flags from
     * the car's; on the car list ({@code forCar}) licenceBack is the car licence's and licenceFront unset.
     */
    static Map<String, Boolean> documentList(Store.User u, boolean forCar) {
        Map<String, Boolean> flags = new LinkedHashMap<>();
        for (String flag : List.of("civilBack", "civilFront", "criminal", "licenceBack", "licenceFront", "profile",
                "prove", "carFront", "carBack", "carLeft", "carLicenceFront", "carRight")) {
            flags.put(flag, false);
        }
        DRIVER_FIELDS.forEach((field, flag) -> {
            if (u.docs.containsKey(field)) {
                flags.put(flag, true);
            }
        });
        if (forCar) {
            flags.put("licenceFront", false);
            flags.put("licenceBack", false);
        }
        if (u.car != null) {
            CAR_FIELDS.forEach((field, flag) -> {
                if (u.car.docs.containsKey(field) && (forCar || !flag.equals("licenceBack"))) {
                    flags.put(flag, true);
                }
            });
        }
        return flags;
    }
}
