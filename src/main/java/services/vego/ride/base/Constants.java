/*
 * Holds the string and int keys the app shares: event names, notification types, topics, image
 * labels, broadcast actions, intent extras, request parameter names and server paths, plus a small
 * amount of shared state. Each nested interface holds its values twice: once as interface fields
 * and once as constants on a nested Companion class, which is reached through the static
 * Companion_2 singleton. The outer Companion_2 is the only route to the mutable static state: the
 * country flag, the list of pending requests and the selected-car object. Every caller that goes
 * through Companion_2 reads and writes the same static fields, so a change made on one screen is
 * seen by all others.
 */
package services.vego.ride.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.cars.CarSelectedBody;
import services.vego.ride.models.request.NewRequestModel;

/**
 * deals with app constants
 */

public final class Constants {
    public static final float CAMERA_ZOOM = 16f;
    /**
     * The start and stop action strings differ, so a receiver can tell the two apart by comparing
     * the action text with equals.
     */
    public static final String START_FOREGROUND_ACTION = "start_foreground_action";
    public static final String STOP_FOREGROUND_ACTION = "stop_foreground_action";

    // App Language
    public static final String AR = "ar";
    public static final String EN = "en";
    public static final String FR = "fr";

    // roles
    public static final String CUSTOMER = "Customer";
    /**
     * Role values are capitalised, while Topics.DRIVER and Topics.CUSTOMER are lowercase, and
     * String.equals is case-sensitive, so a role string never matches a topic string.
     */
    public static final String DRIVER = "Driver";

    public static final String NOTIFICATION = "notification";
    /**
     * Holds the generated drawable resource id, an int, not an image; it must be resolved through
     * Android resources before it can be drawn.
     */
    public static final int icon = R.drawable.app_logo;
    /**
     * A single "key:value" string that is used whole; nothing here splits it into its parts.
     */
    public static final String COMPONENTS = "country:jo";

    /**
     * Sentinel meaning "no data", kept as text so it fits String-typed slots; test it with equals,
     * because a "-1" built at run time is a different object from this literal.
     */
    public static final String NO_STRING_DATA = "-1";

    /**
     * Defaults to false until setCountryIsNull runs; it is private, so other code reads and writes
     * it only through Companion_2.
     */
    private static boolean countryIsNull;
    /**
     * The one holder instance. The null goes to the marker constructor, which ignores it and
     * delegates to the private constructor.
     */
    public static final Companion Companion_2 = new Companion(null);
    /**
     * Created once, when the class loads, and never replaced, because the field is final; callers
     * change the object's contents, not the reference.
     */
    private static final CarSelectedBody selectCar = new CarSelectedBody();
    /**
     * Starts empty. The setter can replace it, and the getter hands out this same list rather than
     * a copy.
     */
    private static ArrayList<NewRequestModel> requestsList = new ArrayList<>();

    /**
     * The doubled backslashes are Java escapes, so at run time each value contains single
     * backslashes between its segments.
     */
    public interface Reviews {
        String RATEABLE_TYPE_USER = "App\\Entities\\Users\\User";
        String RATEABLE_TYPE_CAR = "App\\Entities\\Cars\\Car";

        /**
         * This pattern repeats in every nested interface: the Companion constants hold the same
         * literals as the interface fields, so changing a value means editing both places. They
         * are compile-time constants and are inlined into the code that uses them, so that code
         * must be recompiled to pick up a change.
         */
        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String RATEABLE_TYPE_USER = "App\\Entities\\Users\\User";
            public static final String RATEABLE_TYPE_CAR = "App\\Entities\\Cars\\Car";
            /**
             * Package-private, and the constructor is private, so this is the only Companion
             * instance and Companion_2 always refers to it.
             */
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Values are lowercase snake_case keys that are matched by their text, so two constants with
     * the same text would collide.
     */
    public interface EVENTS {
        String SELECT_LOCATION = "select_location";

        String NO_DRIVERS = "no_drivers";

        String PICKUP_LOCATION = "pickup_location";
        String DROP_OFF_LOCATION = "drop_off_location";

        String INCREASE_PRICE = "increase_price";
        String SHOW_INCREASE_PRICE = "show_increase_price";
        String USER_CANCEL_TRIP_SHOW = "user_cancel_trip_show";
        String CANCEL_INCREASE_PRICE = "cancel_increase_price";

        String ACTION_AFTER = "action_after";

        String OLD_PRICE = "old_price";
        String NEW_PRICE = "new_price";

        String REVIEW_CAR = "review_car";
        String REVIEW_DRIVER = "review_driver";

        String CUSTOMER_CANCEL_TRIP = "customer_cancel_trip";
        /**
         * The name ends in _ID, but the value is "CANCEL_REASON" in capitals; any lookup has to
         * use this exact text.
         */
        String CANCEL_REASON_ID = "CANCEL_REASON";

        String USER_TRIP_ENDED = "user_trip_ended";
        String USER_TRIP_ACCEPTED = "user_trip_accepted";
        String USER_TRIP_ARRIVED = "user_trip_arrived";
        String USER_TRIP_STARTED = "user_trip_started";

        String RECEIVED_TRIP = "received_trip";
        /**
         * The name says trip price, but the key text is "initial_price"; the receiver must read
         * the same text.
         */
        String TRIP_PRICE = "initial_price";
        String LATEST_PRICE = "latest_price";
        String TIMEOUT_TRIP = "timeout_trip";
        String REJECT_TRIP = "reject_trip";
        String LOW_PRICE_TRIP = "low_price";

        String RATE = "rate";
        String DRIVER_ID = "driver_id";

        // trip
        String TRIP_ACTION_BY = "trip_action_by";

        /**
         * Mirrors the interface fields above one for one, so any new or changed event key has to
         * be added here as well.
         */
        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String SELECT_LOCATION = "select_location";
            public static final String NO_DRIVERS = "no_drivers";
            public static final String PICKUP_LOCATION = "pickup_location";
            public static final String DROP_OFF_LOCATION = "drop_off_location";
            public static final String INCREASE_PRICE = "increase_price";
            public static final String SHOW_INCREASE_PRICE = "show_increase_price";
            public static final String USER_CANCEL_TRIP_SHOW = "user_cancel_trip_show";
            public static final String CANCEL_INCREASE_PRICE = "cancel_increase_price";
            public static final String ACTION_AFTER = "action_after";
            public static final String OLD_PRICE = "old_price";
            public static final String NEW_PRICE = "new_price";
            public static final String REVIEW_CAR = "review_car";
            public static final String REVIEW_DRIVER = "review_driver";
            public static final String CUSTOMER_CANCEL_TRIP = "customer_cancel_trip";
            public static final String CANCEL_REASON_ID = "CANCEL_REASON";
            public static final String USER_TRIP_ENDED = "user_trip_ended";
            public static final String USER_TRIP_ACCEPTED = "user_trip_accepted";
            public static final String USER_TRIP_ARRIVED = "user_trip_arrived";
            public static final String USER_TRIP_STARTED = "user_trip_started";
            public static final String RECEIVED_TRIP = "received_trip";
            public static final String TRIP_PRICE = "initial_price";
            public static final String LATEST_PRICE = "latest_price";
            public static final String TIMEOUT_TRIP = "timeout_trip";
            public static final String REJECT_TRIP = "reject_trip";
            public static final String LOW_PRICE_TRIP = "low_price";
            public static final String RATE = "rate";
            public static final String DRIVER_ID = "driver_id";
            public static final String TRIP_ACTION_BY = "trip_action_by";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Values are camelCase. TRIP_CANCELLED has the same text as BroadcastsActions.TRIP_CANCELLED,
     * but NO_DRIVER_ACCEPTED does not match BroadcastsActions.NO_DRIVER_ACCEPTED.
     */
    public interface Notifications {
        String DRIVER_REGISTERED = "driverRegistered";
        String CUSTOMER_BLOCKED = "customerBlocked";

        String REQUESTING_TRIP = "tripRequested";
        String ACCEPTED_TRIP = "tripAccepted";
        String SEND_TRIP_TO_DRIVER = "tripSentToDriver";
        String TRIP_NO_DRIVER_FOUND = "tripNoDriverFound";
        String TRIP_CANCELLED = "tripCancelled";
        String TRIP_ARRIVED = "tripArrived";
        String STARTED_TRIP = "tripStarted";
        String TRIP_ENDED = "tripEnded";
        String RATED_TRIP = "tripRated";
        /**
         * The text is "tripNoAccepted", not "noDriverAccepted", so a comparison against the
         * broadcast constant with the same name fails.
         */
        String NO_DRIVER_ACCEPTED = "tripNoAccepted";


        String DRIVER_BLOCKED = "driverBlocked";

        String DRIVER_NOT_REGISTERED = "driverNotRegistered";
        String DRIVER_HAS_CAR = "driverHasCar";
        String DRIVER_AVAILABLE = "driverAvailable";
        String CUSTOMER_AVAILABLE = "customerAvailable";
        String DRIVER_PENDING_APPROVAL = "driverPendingApproval";
        String DRIVER_DOCS_UPLOADED = "driverDocsUploaded";
        String DRIVER_APPROVED = "driverApproved";

        /**
         * Same twenty values as the interface fields above; keep both lists in step.
         */
        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String DRIVER_REGISTERED = "driverRegistered";
            public static final String CUSTOMER_BLOCKED = "customerBlocked";
            public static final String REQUESTING_TRIP = "tripRequested";
            public static final String ACCEPTED_TRIP = "tripAccepted";
            public static final String SEND_TRIP_TO_DRIVER = "tripSentToDriver";
            public static final String TRIP_NO_DRIVER_FOUND = "tripNoDriverFound";
            public static final String TRIP_CANCELLED = "tripCancelled";
            public static final String TRIP_ARRIVED = "tripArrived";
            public static final String STARTED_TRIP = "tripStarted";
            public static final String TRIP_ENDED = "tripEnded";
            public static final String RATED_TRIP = "tripRated";
            public static final String NO_DRIVER_ACCEPTED = "tripNoAccepted";
            public static final String DRIVER_BLOCKED = "driverBlocked";
            public static final String DRIVER_NOT_REGISTERED = "driverNotRegistered";
            public static final String DRIVER_HAS_CAR = "driverHasCar";
            public static final String DRIVER_AVAILABLE = "driverAvailable";
            public static final String CUSTOMER_AVAILABLE = "customerAvailable";
            public static final String DRIVER_PENDING_APPROVAL = "driverPendingApproval";
            public static final String DRIVER_DOCS_UPLOADED = "driverDocsUploaded";
            public static final String DRIVER_APPROVED = "driverApproved";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Lowercase topic names, distinct from the capitalised role strings declared on Constants
     * itself.
     */
    public interface Topics {
        String GENERAL = "general";
        String DRIVER = "driver";
        String CUSTOMER = "customer";
        String UNREGISTER = "unregister";

        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String GENERAL = "general";
            public static final String DRIVER = "driver";
            public static final String CUSTOMER = "customer";
            public static final String UNREGISTER = "unregister";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Values are display-style labels containing spaces and capitals, not snake_case keys, so they
     * must be matched exactly, including case and spacing.
     */
    public interface UploadImages {
        String PROFILE = "Profile";
        String CRIMINAL = "Criminal";
        String LICENCE_FRONT = "Licence Front";
        String LICENCE_BACK = "Licence Back";
        String CAR_FRONT = "Car Front";
        String CAR_BACK = "Car Back";

        String CAR_LICENCE_FRONT = "Car Licence Front";
        String CAR_LICENCE_BACK = "Licence Back";

        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String PROFILE = "Profile";
            public static final String CRIMINAL = "Criminal";
            public static final String LICENCE_FRONT = "Licence Front";
            public static final String LICENCE_BACK = "Licence Back";
            public static final String CAR_FRONT = "Car Front";
            public static final String CAR_BACK = "Car Back";
            public static final String CAR_LICENCE_FRONT = "Car Licence Front";
            public static final String CAR_LICENCE_BACK = "Licence Back";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * BroadcastsActions.TRIP_DETAILS is "tripDetails", while IntentExtras.TRIP_DETAILS is
     * "trip_details", so the two are not interchangeable.
     */
    public interface BroadcastsActions {
        String NO_DRIVER_FOUND = "noDriverFound";
        String NO_DRIVER_ACCEPTED = "noDriverAccepted";
        String TRIP_CANCELLED = "tripCancelled";
        String TRIP_DETAILS = "tripDetails";
        String ADD_DEVICE = "addDevice";

        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String NO_DRIVER_FOUND = "noDriverFound";
            public static final String NO_DRIVER_ACCEPTED = "noDriverAccepted";
            public static final String TRIP_CANCELLED = "tripCancelled";
            public static final String TRIP_DETAILS = "tripDetails";
            public static final String ADD_DEVICE = "addDevice";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Mixes String keys for putting and getting extras with plain int codes; only the strings
     * serve as extra names.
     */
    public interface IntentExtras {
        String ADDRESS = "address";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";

        String BLOCKED_TITLE = "blocked_title";
        String BLOCKED_DESC = "blocked_desc";

        String PICKUP_ADDRESS = "pickup_address";
        String DROP_ADDRESS = "drop_address";
        String PICKUP_LAT = "pickup_lat";
        String PICKUP_LNG = "pickup_lng";
        String DROP_LAT = "drop_lat";
        String DROP_LNG = "drop_lng";
        String DRIVER_STATUS = "driver_status";
        String USER_STATUS = "user_status";
        String TRIP_DETAILS = "trip_details";
        String TRIP_STATUS = "trip_status";

        String PAGE_TERMS = "pageTerms";
        String PAGE_ABOUT = "pageAbout";
        String PAGE_POLICY = "pagePolicy";

        String PAGE_TYPE = "pageType";

        String SEARCH_TYPE = "search_type";

        /**
         * These four are int codes, not extra names. Their values 11, 22, 2 and 3 all differ, so a
         * switch or an == test can tell any one of them from the others.
         */
        int SEARCH_LOCATION = 11;
        int LOCATION_ON_MAP = 22;
        int PICKUP = 2;
        int DROP_OFF = 3;

        /**
         * The name is REQUEST, but the key text is "new_request"; the sender and the reader must
         * use the same constant.
         */
        String REQUEST = "new_request";

        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String ADDRESS = "address";
            public static final String LATITUDE = "latitude";
            public static final String LONGITUDE = "longitude";
            public static final String BLOCKED_TITLE = "blocked_title";
            public static final String BLOCKED_DESC = "blocked_desc";
            public static final String PICKUP_ADDRESS = "pickup_address";
            public static final String DROP_ADDRESS = "drop_address";
            public static final String PICKUP_LAT = "pickup_lat";
            public static final String PICKUP_LNG = "pickup_lng";
            public static final String DROP_LAT = "drop_lat";
            public static final String DROP_LNG = "drop_lng";
            public static final String DRIVER_STATUS = "driver_status";
            public static final String USER_STATUS = "user_status";
            public static final String TRIP_DETAILS = "trip_details";
            public static final String TRIP_STATUS = "trip_status";
            public static final String PAGE_TERMS = "pageTerms";
            public static final String PAGE_ABOUT = "pageAbout";
            public static final String PAGE_POLICY = "pagePolicy";
            public static final String PAGE_TYPE = "pageType";
            public static final String SEARCH_TYPE = "search_type";
            public static final int SEARCH_LOCATION = 11;
            public static final int LOCATION_ON_MAP = 22;
            public static final int PICKUP = 2;
            public static final int DROP_OFF = 3;
            public static final String REQUEST = "new_request";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Form field names are snake_case, while socket event names and the trip and token ids are
     * camelCase; each must match the exact text the other side expects.
     */
    public interface NetworkParameters {

        String ANDROID = "Android";
        //login
        String GRANT_TYPE = "grant_type";
        String CLIENT_SECRET = "client_secret";
        String CLIENT_ID = "client_id";
        String USERNAME = "username";
        String PASSWORD = "password";
        //register
        String PHONE = "phone";
        String NAME = "name";
        String COUNTRY_ID = "country_id";
        String DEVICE_TOKEN = "device_token";
        String RATEABLE_ID = "rateable_id";
        String RATEABLE_TYPE = "rateable_type";
        String OS = "os";

        //makes
        String TYPE_ID = "type_id";

        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";

        //reviews
        String RATE = "rate";

        String ADDRESS = "address";
        String DESCRIPTION = "description";
        String DROP_OFF_LATITUDE = "drop_off_latitude";
        String DROP_OFF_LONGITUDE = "drop_off_longitude";
        /**
         * Three socket names: two verb-first names for emitting, getNearestDrivers and
         * setCurrentLocation, and one noun, nearestDrivers, kept separate because its text
         * differs.
         */
        String SOCKET_GET_NEAREST_DRIVERS = "getNearestDrivers";
        String SOCKET_CURRENT_LOCATION = "setCurrentLocation";
        String SOCKET_NEAREST_DRIVERS = "nearestDrivers";
        String PICKUP_LATITUDE = "pickup_latitude";
        String PICKUP_LONGITUDE = "pickup_longitude";
        String BEARING = "bearing";
        /**
         * TRIP_ID and TOKEN_ID are camelCase, unlike the snake_case form fields nearby, so they
         * cannot be built by reformatting the names of other keys.
         */
        String TRIP_ID = "tripId";
        String TOKEN_ID = "tokenId";
        //promocode
        String COUPON = "coupon";
        String TYPE = "type";
        String TITLE = "title";
        String GENDER = "gender";
        String REFERRAL_ID = "referral_id";
        //car register
        String YEAR = "year";
        String MODEL_ID = "model_id";
        String COLOR_ID = "color_id";
        String LICENSE_EXPIRED_AT = "license_expired_at";
        String DEVICE_DETAILS = "device_details";
        String OFFERED_PRICE = "offered_price";
        String REGISTER_LONGITUDE = "register_longitude";
        String REGISTER_LATITUDE = "register_latitude";

        String LICENSE_PLATE = "license_plate";

        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            public static final String ANDROID = "Android";
            public static final String GRANT_TYPE = "grant_type";
            public static final String CLIENT_SECRET = "client_secret";
            public static final String CLIENT_ID = "client_id";
            public static final String USERNAME = "username";
            public static final String PASSWORD = "password";
            public static final String PHONE = "phone";
            public static final String NAME = "name";
            public static final String COUNTRY_ID = "country_id";
            public static final String DEVICE_TOKEN = "device_token";
            public static final String RATEABLE_ID = "rateable_id";
            public static final String RATEABLE_TYPE = "rateable_type";
            public static final String OS = "os";
            public static final String TYPE_ID = "type_id";
            public static final String LATITUDE = "latitude";
            public static final String LONGITUDE = "longitude";
            public static final String RATE = "rate";
            public static final String ADDRESS = "address";
            public static final String DESCRIPTION = "description";
            public static final String DROP_OFF_LATITUDE = "drop_off_latitude";
            public static final String DROP_OFF_LONGITUDE = "drop_off_longitude";
            public static final String SOCKET_GET_NEAREST_DRIVERS = "getNearestDrivers";
            public static final String SOCKET_CURRENT_LOCATION = "setCurrentLocation";
            public static final String SOCKET_NEAREST_DRIVERS = "nearestDrivers";
            public static final String PICKUP_LATITUDE = "pickup_latitude";
            public static final String PICKUP_LONGITUDE = "pickup_longitude";
            public static final String BEARING = "bearing";
            public static final String TRIP_ID = "tripId";
            public static final String TOKEN_ID = "tokenId";
            public static final String COUPON = "coupon";
            public static final String TYPE = "type";
            public static final String TITLE = "title";
            public static final String GENDER = "gender";
            public static final String REFERRAL_ID = "referral_id";
            public static final String YEAR = "year";
            public static final String MODEL_ID = "model_id";
            public static final String COLOR_ID = "color_id";
            public static final String LICENSE_EXPIRED_AT = "license_expired_at";
            public static final String DEVICE_DETAILS = "device_details";
            public static final String OFFERED_PRICE = "offered_price";
            public static final String REGISTER_LONGITUDE = "register_longitude";
            public static final String REGISTER_LATITUDE = "register_latitude";
            public static final String LICENSE_PLATE = "license_plate";
            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Unlike the other interfaces, these fields read their values from Companion, so each path
     * literal exists once and editing Companion updates both views. They are still compile-time
     * constants and are inlined where they are used.
     */
    public interface URLs {
        String LOGIN = Companion.LOGIN;
        String FEEDBACK = Companion.FEEDBACK;
        String CANCELLATIONS = Companion.CANCELLATIONS;
        String COUNTRIES = Companion.COUNTRIES;

        String REGISTER = Companion.REGISTER;
        String USER_STATUS = Companion.USER_STATUS;
        String MAKES = Companion.MAKES;
        String COLORS = Companion.COLORS;
        String REVIEWS = Companion.REVIEWS;
        String ADD_CAR = Companion.ADD_CAR;
        String ADD_COUNTRY = Companion.ADD_COUNTRY;
        String TYPES = Companion.TYPES;
        String UPLOAD_CAR_IMAGES = Companion.UPLOAD_CAR_IMAGES;
        String CAR_DOCUMENTS = Companion.CAR_DOCUMENTS;
        String UPLOAD_IMAGE = Companion.UPLOAD_IMAGE;
        String DOCUMENTS = Companion.DOCUMENTS;

        String PLACES_AUTOCOMPLETE = Companion.PLACES_AUTOCOMPLETE;
        String NOTIFICATION = Companion.NOTIFICATION;
        String ADD_DEVICE = Companion.ADD_DEVICE;
        String UPLOAD_PROFILE = Companion.UPLOAD_PROFILE;
        String DRIVER_DOCUMENTS_LIST = Companion.DRIVER_DOCUMENTS_LIST;

        String CAR_DOCUMENTS_LIST = Companion.CAR_DOCUMENTS_LIST;
        String COMPLAINT_UPLOAD_IMAGE = Companion.COMPLAINT_UPLOAD_IMAGE;
        String HISTORY_TRIPS = Companion.HISTORY_TRIPS;
        String CHARGE = Companion.CHARGE;

        String CREATE_REQUEST = Companion.CREATE_REQUEST;
        String EXPECTED_ROUTE = Companion.EXPECTED_ROUTE;
        String CANCEL_TRIP = Companion.CANCEL_TRIP;

        String START_TRIP = Companion.START_TRIP;
        String ARRIVE_TRIP = Companion.ARRIVE_TRIP;
        String PROMOCODE = Companion.PROMOCODE;
        String STATISTICS = Companion.STATISTICS;

        String END_TRIP = Companion.END_TRIP;
        String ACCEPT_TRIP = Companion.ACCEPT_TRIP;
        String REJECT_TRIP = Companion.REJECT_TRIP;
        String GEOCODING = Companion.GEOCODING;
        String GEOCODING_PLACE_ID = Companion.GEOCODING_PLACE_ID;

        String TIMEOUT_TRIP = Companion.TIMEOUT_TRIP;
        String PAGES = Companion.PAGES;
        String INCREASE = Companion.INCREASE;
        String OFFER = Companion.OFFER;

        String LOW_PRICE_TRIP = Companion.LOW_PRICE_TRIP;
        String SWITCH_MODE = Companion.SWITCH_MODE;
        String SWITCH_STATUS = Companion.SWITCH_STATUS;

        Companion Companion_2 = Companion.INSTANCE;
        final class Companion {
            /**
             * Declared before the path constants; the order does not matter, because compile-time
             * constant strings need no run-time initialisation.
             */
            static final Companion INSTANCE = new Companion();

            /**
             * Paths are relative and carry a version segment such as v1 or v2; the caller joins
             * them to a base address.
             */
            public static final String LOGIN = "users/v1/oauth/token";
            public static final String REGISTER = "users/v1/register";
            public static final String USER_STATUS = "users/v1/me";

            public static final String MAKES = "cars/v1/makes";
            public static final String COLORS = "cars/v1/colors";
            public static final String ADD_CAR = "cars/v1/car";
            public static final String TYPES = "services/v1/types";
            public static final String COUNTRIES = "services/v1/Countries";
            public static final String ADD_COUNTRY = "users/v1/me/country";
            public static final String REVIEWS = "tools/v1/reviews";
            public static final String FEEDBACK = "tools/v1/feedback";
            public static final String CANCELLATIONS = "tools/v1/cancellations";
            /**
             * The path text contains a fixed numeric segment; no id is substituted into it here.
             */
            public static final String UPLOAD_CAR_IMAGES = "cars/v1/1/images";

            public static final String CAR_DOCUMENTS = "cars/v1/0/documents";

            /**
             * Begins with a slash, unlike most paths here. How it combines with a base address
             * depends on the HTTP client the caller uses.
             */
            public static final String CAR_DOCUMENTS_LIST = "/cars/v1/0/documentsList";
            public static final String UPLOAD_IMAGE = "users/v1/me/images";
            public static final String DOCUMENTS = "users/v1/me/documents";
            public static final String DRIVER_DOCUMENTS_LIST = "/users/v2/driver/documentsList";
            public static final String NOTIFICATION = "tools/v1/notifications";
            public static final String PLACES_AUTOCOMPLETE = "trips/tools/v1/places_autocomplete";

            public static final String ADD_DEVICE = "users/v1/device";
            public static final String COMPLAINT_UPLOAD_IMAGE = "tools/v1/feedback/image";
            /**
             * Same text as USER_STATUS, so the two constants name one path.
             */
            public static final String UPLOAD_PROFILE = "users/v1/me";
            public static final String HISTORY_TRIPS = "users/v1/me/trips";
            public static final String CHARGE = "users/v1/charge";

            public static final String CREATE_REQUEST = "trips/v2/trip";
            public static final String EXPECTED_ROUTE = "trips/tools/v1/expected_route";
            public static final String END_TRIP = "trips/v2/trip/end";
            public static final String CANCEL_TRIP = "trips/v1/trip/cancel";
            public static final String START_TRIP = "trips/v1/trip/driver/start";
            public static final String ARRIVE_TRIP = "trips/v1/trip/driver/arrive";
            public static final String PROMOCODE = "/promos/v1/coupon";
            public static final String STATISTICS = "users/v1/me/statistics";

            public static final String ACCEPT_TRIP = "trips/v1/trip/driver/accept";
            public static final String REJECT_TRIP = "trips/v1/trip/driver/reject";
            public static final String GEOCODING = "trips/tools/v1/geocoding";
            /**
             * Differs from GEOCODING only by the trailing slash, so a caller appends a segment:
             * "trips/tools/v1/geocoding/" + "abc" gives "trips/tools/v1/geocoding/abc".
             */
            public static final String GEOCODING_PLACE_ID = "trips/tools/v1/geocoding/";
            public static final String TIMEOUT_TRIP = "trips/v1/trip/driver/timeout";

            /**
             * Ends in a slash for the same reason: appending a page key such as "terms" yields
             * "pages/v1/page/terms".
             */
            public static final String PAGES = "pages/v1/page/";
            public static final String INCREASE = "trips/v1/trip/increase";
            public static final String OFFER = "trips/v1/trip/offer";
            /**
             * Uses hyphens in the last segment, as SWITCH_MODE and SWITCH_STATUS do, unlike the
             * plain words in the other trip paths.
             */
            public static final String LOW_PRICE_TRIP = "trips/v1/trip/driver/low-price";
            public static final String SWITCH_MODE = "users/v1/switch-driver-customer";
            public static final String SWITCH_STATUS = "users/v1/driver/switch-online-offline";

            private Companion() {}
        }
    }

    /**
     * Has no instance fields; every method reads or writes static fields of Constants, so all
     * instances would see the same state. Only Companion_2 is created.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is unused and only gives this constructor a signature different from
         * the private one; it simply delegates to it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns false until setCountryIsNull(true) has been called.
         */
        public final boolean getCountryIsNull() {
            return Constants.countryIsNull;
        }

        /**
         * Overwrites the shared flag for every reader; there is no per-screen copy.
         */
        public final void setCountryIsNull(boolean countryIsNull) {
            Constants.countryIsNull = countryIsNull;
        }

        /**
         * Returns the stored list itself, so adding to or clearing the result changes the shared
         * state directly.
         */
        public final ArrayList<NewRequestModel> getRequestsList() {
            return Constants.requestsList;
        }

        public final void setRequestsList(ArrayList<NewRequestModel> requestsList) {
            // A null list is rejected with an exception before the field changes; the "<set-?>"
            // text appears in that exception's message.
            Intrinsics.checkParameterIsNotNull(requestsList, "<set-?>");
            Constants.requestsList = requestsList;
        }

        // adds the request only if no request with the same trip id is already stored
        public final void addNewRequest(NewRequestModel newRequest) {
            // A null request throws here, before the list is read, so the list is left unchanged.
            Intrinsics.checkParameterIsNotNull(newRequest, "newRequest");
            boolean alreadyAdded = false;
            // Scans every stored request and does not stop at the first match; for example, with
            // stored trip ids 5 and 7, adding 7 sets the flag and nothing is added, while adding 9
            // appends it at the end.
            for (NewRequestModel request : getRequestsList()) {
                // areEqual is null-safe, so a stored request and a new one that both have a null
                // trip id count as duplicates.
                if (Intrinsics.areEqual(request.getTripId(), newRequest.getTripId())) {
                    alreadyAdded = true;
                }
            }

            // The add happens after the loop finishes, so the list is never changed while the
            // for-each iterator is walking it, which would throw ConcurrentModificationException.
            if (!alreadyAdded) {
                getRequestsList().add(newRequest);
            }
        }

        /**
         * Returns the same object on every call; changes to it persist across screens for as long
         * as the process lives.
         */
        public final CarSelectedBody getSelectCar() {
            return Constants.selectCar;
        }
    }
}
