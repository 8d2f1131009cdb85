/*
 * View model for the map screen that turns locations into backend requests and socket events.
 * Price offers and ride requests raise the loading flag and then send maps of coordinates through
 * inherited calls, while place and geocoding lookups delegate directly. initiateSocket creates the
 * Gson parser and registers the nearestDrivers listener. That listener parses each incoming
 * payload into a NearestDriversModel and posts it to allDriversListLiveData for observers. The two
 * emit methods connect the shared socket if needed and send JSON built from coordinates and stored
 * preferences, and stopSocket disconnects and unregisters the listener.
 */
package services.vego.ride.viewModels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.google.android.gms.maps.model.LatLng;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.json.JSONObject;

import services.vego.ride.models.nearestDriversModel.NearestDriversModel;
import services.vego.ride.network.BaseNetwork;

public final class MainMapVM extends BaseNetwork<Object> {

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "MainMapVM";
    /**
     * Assigned only in initiateSocket. The listener below dereferences it, and only initiateSocket
     * registers that listener, after this assignment.
     */
    private Gson gson;
    /**
     * Created once in the constructor, so stopSocket hands off the very instance that
     * initiateSocket passed to on.
     */
    private final Emitter.Listener nearestDrivers;
    /**
     * Observers must attach to the current instance. setAllDriversListLiveData replaces it, and
     * later posts reach the replacement because the listener fetches it through the getter each
     * time.
     */
    private MutableLiveData<NearestDriversModel> allDriversListLiveData = new MutableLiveData<>();

    public MainMapVM(Application mApplication) {
        super(mApplication);
        Intrinsics.checkParameterIsNotNull(mApplication, "mApplication");
        nearestDrivers = args -> {
            Intrinsics.checkExpressionValueIsNotNull(args, "args");
            // An empty args array or a null first argument is ignored. Only args[0] is read, so
            // any further event arguments are dropped.
            if (!(args.length == 0) && args[0] != null) {
                Log.d("DRIVER-LIST", args[0].toString());
                Intrinsics.checkNotNull(gson);
                // args[0].toString() is parsed as JSON whether the argument arrived as a
                // JSONObject or as a string. Malformed JSON makes Gson throw inside the socket
                // callback.
                NearestDriversModel nearestDriversModel =
                        gson.fromJson(args[0].toString(), NearestDriversModel.class);
                // postValue is used because the socket callback runs off the main thread. Several
                // posts made before the main thread runs leave observers with only the last value.
                getAllDriversListLiveData().postValue(nearestDriversModel);

            }
        };

    }

    public final void getPlaceAutoComplete(String text) {
        Intrinsics.checkParameterIsNotNull(text, "input");
        placesAutoCompleteApi(text);
    }

    public final void getOffer(LatLng pickUp, LatLng dropOff) {
        Intrinsics.checkParameterIsNotNull(pickUp, "pickup");
        Intrinsics.checkParameterIsNotNull(dropOff, "dropOff");
        // Raises the loading flag before building the request. Nothing in this class lowers it
        // again.
        setIsLoading(true);
        HashMap<String, String> data = new HashMap<>();
        // String.valueOf keeps the full double text. For example, latitude 30.0444 is sent as
        // "30.0444" and 31.0 as "31.0".
        data.put("pickup_latitude", String.valueOf(pickUp.latitude));
        data.put("pickup_longitude", String.valueOf(pickUp.longitude));
        data.put("drop_off_latitude", String.valueOf(dropOff.latitude));
        data.put("drop_off_longitude", String.valueOf(dropOff.longitude));
        // type_id is fixed at "1" here and in createRequest, so every offer and every request
        // carries the same type.
        data.put("type_id", "1");
        getOffer(data);
    }

    public final void createRequest(LatLng pickup, LatLng dropOff,
                                    String offeredPrice, String coupon) {
        Intrinsics.checkParameterIsNotNull(pickup, "pickup");
        Intrinsics.checkParameterIsNotNull(dropOff, "dropOff");
        Intrinsics.checkParameterIsNotNull(offeredPrice, "price");
        // Only null is rejected. An empty coupon string is still sent under the coupon key.
        Intrinsics.checkParameterIsNotNull(coupon, "promo");
        setIsLoading(true);
        HashMap<String, String> data = new HashMap<>();
        data.put("pickup_latitude", String.valueOf(pickup.latitude));
        data.put("pickup_longitude", String.valueOf(pickup.longitude));
        data.put("drop_off_latitude", String.valueOf(dropOff.latitude));
        data.put("drop_off_longitude", String.valueOf(dropOff.longitude));
        data.put("offered_price", offeredPrice);
        data.put("coupon", coupon);
        data.put("type_id", "1");
        createRequest(data);
    }

    public final void getGeocodingPlaces(String placeId, int selection) {
        Intrinsics.checkParameterIsNotNull(placeId, "placeId");
        setIsLoading(true);
        // selection is passed to geocodingPlaces untouched, alongside the place id.
        geocodingPlaces(placeId, selection);
    }

    public final void getLocationAddress(LatLng latLng) {
        Intrinsics.checkParameterIsNotNull(latLng, "location");
        // Unlike the other lookups, this one does not raise the loading flag. The coordinates go
        // as strings, formatted as in getOffer.
        geocoding(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
    }

    /**
     * Call this before relying on nearestDrivers events, because the listener is registered only
     * here.
     */
    public final void initiateSocket() {
        // Gson must exist before the listener can fire, so it is assigned ahead of registration.
        gson = new Gson();
        try {
            // If the socket is already connected, the listener is only registered. Otherwise it is
            // registered before connect is called, so events arriving right after the connection
            // find it in place.
            if (getSocket() != null){
                if (!getSocket().connected()) {
                    Log.d(TAG,"InitiateSocket");
                    getSocket().on("nearestDrivers", nearestDrivers);
                    getSocket().connect();
                } else {
                    getSocket().on("nearestDrivers", nearestDrivers);
                }
            }

        } catch (Exception e) {
            // Any exception is printed and not rethrown, so the caller gets no signal of failure.
            e.printStackTrace();
        }
    }

    public final void stopSocket() {
        getSocket().disconnect();
        getSocket().off("nearestDrivers", nearestDrivers);
    }

    public final void emitGetNearestDrivers(LatLng location) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        try {
            JSONObject data = new JSONObject();
            // A missing preference value is sent as the string "-1", for tokenId here and for
            // tripId below.
            data.put("tokenId", getSharedPreferenceHelper().getStringData("token_id", "-1"));
            data.put("latitude", location.latitude);
            data.put("longitude", location.longitude);
            data.put("tripId", getSharedPreferenceHelper().getStringData("tripId", "-1"));

            // A null socket only logs and sends nothing. A disconnected socket is told to connect
            // before the emit.
            if (getSocket() != null){
                if (!getSocket().connected()) {
                    getSocket().connect();
                }
                Log.d(TAG,"emitGetNearestDrivers " + getSocket().connected() + " - " + data.toString());
                getSocket().emit("getNearestDrivers", data);
            }else {
                Log.d(TAG,"emitGetNearestDrivers" + "socket null");
            }

        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException. sneakyThrow rethrows whatever was
            // caught unchanged, and the throw keyword is there only so the compiler sees the block
            // end.
            throw sneakyThrow(throwable);
        }
    }

    public final void emitCurrentLocation(LatLng location, double bearing) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        try {
            JSONObject data = new JSONObject();
            data.put("tokenId", getSharedPreferenceHelper().getStringData("token_id", "-1"));
            data.put("latitude", location.latitude);
            data.put("longitude", location.longitude);
            // bearing is sent as a double and type is fixed at "1". Unlike getNearestDrivers, this
            // payload carries no tripId.
            data.put("bearing", bearing);
            data.put("type", "1");

            if (getSocket() != null){
                if (!getSocket().connected()) {
                    getSocket().connect();
                }
                Log.d(TAG,"emitCurrentLocation " + getSocket().connected() + " - " + data.toString());

                getSocket().emit("setCurrentLocation", data);
            }else {
                Log.d(TAG,"emitCurrentLocation" + "socket null");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final MutableLiveData<NearestDriversModel> getAllDriversListLiveData() {
        return allDriversListLiveData;
    }

    public final void setAllDriversListLiveData(
            MutableLiveData<NearestDriversModel> allDriversListLiveData) {
        Intrinsics.checkParameterIsNotNull(allDriversListLiveData, "<set-?>");
        this.allDriversListLiveData = allDriversListLiveData;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
