package services.vego.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;

import io.socket.client.Socket;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import ridebackend.Server;
import services.vego.ride.base.Constants;
import services.vego.ride.base.MyApp;
import services.vego.ride.fcm.MyFirebaseMessagingService;
import services.vego.ride.network.NetworkInitialize;
import services.vego.ride.ui.activities.SplashScreenActivity;
import services.vego.ride.ui.activities.TripCancelledActivity;
import services.vego.ride.utils.SharedPreferenceHelper;

/**
 * The system's part in a job test: the backend replacement on this machine, the app's process
 * (its providers and its push token), the other party's device (through the backend's API and
 * socket), push delivery, activity starts, location fixes and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The push token Firebase gave the device under test. */
    protected static final String DEVICE = "device-under-test";
    /** Places of the backend's seed, in Amman. */
    protected static final double[] ABDALI = {31.9626, 35.9103};
    protected static final double[] RAINBOW_STREET = {31.9515, 35.9239};
    /** The documents a driver uploads for the account and for the car. */
    protected static final String[] DRIVER_DOCUMENTS = {"Profile", "Licence Front", "Licence Back", "Criminal"};
    protected static final String[] CAR_DOCUMENTS = {"Car Front", "Car Back", "Car Licence Front", "Licence Back"};

    protected Server server;
    protected Application app;
    protected SharedPreferenceHelper prefs;
    private final OkHttpClient http = new OkHttpClient();
    private final List<Socket> sockets = new ArrayList<>();

    /** A signed-in account of the backend. */
    public static final class Session {
        public String accessToken;
        public String tokenId;
        public String id;
        public String device;
    }

    @Before
    public void startSystem() throws Exception {
        System.setProperty("ride.approval.delay", "0");
        server = Server.start(0, 0);
        // The URLs exist only once the server runs, so they are set after start and cleared in
        // stopSystem.
        System.setProperty("ride.api.url", server.apiUrl());
        System.setProperty("ride.socket.url", server.socketUrl());
        app = RuntimeEnvironment.getApplication();
        // Each run is a fresh process: the view-model factory keeps the first Application it saw.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        prefs = new SharedPreferenceHelper(app);
        // This is the token signIn registers for the account, and deliverPushes fetches the pushes
        // kept under it.
        prefs.setStringData("deviceToken", DEVICE);
        // A fresh process: the app's process-wide state as it starts.
        MyApp.Companion.resetFlags();
        MyApp.Companion.activityResumed();
        MyApp.Companion.setAcceptRejectVisible(false);
        MyApp.Companion.setCancelActivityVisible(false);
        MyApp.Companion.setUserMainActivityVisible(false);
        MyApp.Companion.setIncreasePrice(false);
        // The list is static, so entries from an earlier test would otherwise remain.
        Constants.Companion_2.getRequestsList().clear();
        // The manager is a singleton that keeps its receivers, so receivers from an earlier test's
        // localBroadcasts would go on collecting.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // No permission request pending.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        // Initializes Firebase for the app's process before a screen or the push service uses it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "services.vego.ride.firebaseinitprovider");
        // The device plays the sounds the app asks for (each a minute long).
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void stopSystem() {
        // These are the sockets nearestDrivers opened; disconnecting them here keeps any from
        // outliving the server.
        for (Socket socket : sockets) {
            socket.disconnect();
        }
        Server.stop();
        System.clearProperty("ride.api.url");
        System.clearProperty("ride.socket.url");
        // Cleared whether or not the test set it, so no property carries into the next test.
        System.clearProperty("ride.blocked");
    }

    // ---- the main looper and the activities the app starts ----

    /** Runs the main looper until the value is there (and not false). */
    public static <T> T await(Supplier<T> value) {
        // Null and Boolean.FALSE mean "not yet", and any other value, 0 included, ends the wait.
        // After 8 s it fails with an assertion error.
        long end = System.currentTimeMillis() + 8000;
        T result = value.get();
        // The value is read before the first idle, so a value already there returns without
        // running the looper.
        while ((result == null || Boolean.FALSE.equals(result)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The pause lets backend and socket threads answer between looper rounds.
            sleep(10);
            result = value.get();
        }
        assertNotNull("timed out", result);
        assertTrue("timed out", !Boolean.FALSE.equals(result));
        return result;
    }

    /** Waits for the activity the given one starts, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        // Robolectric removes the intent it returns, so each started activity is taken only once.
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        assertTrue(intent.toString(), intent.getComponent() != null
                && expected.getName().equals(intent.getComponent().getClassName()));
        // Built from the started intent so its extras reach the new activity; setup brings it up
        // to resumed.
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The user picks a photo of the given size in the gallery the screen opened: an image file and
     * the media store's row for it, handed to the screen as the picker's result.
     */
    protected void pickPhoto(Activity screen, int kib) throws Exception {
        // The nanoTime in the name keeps apart several photos taken in one test.
        File file = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        byte[] image = new byte[kib * 1024];
        // The file begins with the first four bytes of the PNG signature and the rest is zeros;
        // for example, 2 KiB gives 2048 bytes.
        System.arraycopy(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, 0, image, 0, 4);
        Files.write(file.toPath(), image);
        Uri uri = Uri.parse("content://gallery/photos/" + file.getName());
        // The row answers every column with the file's path. It must be in place before the result
        // arrives, because the screen queries it then.
        shadowOf(screen.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public int getType(int column) {
                return Cursor.FIELD_TYPE_STRING;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }

            @Override
            public void close() {
            }
        });
        // The picker must be the next activity the screen started, and reading it removes it.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue(picker.getAction(), Intent.ACTION_PICK.equals(picker.getAction()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Starts the app at its launcher, as the system does, and the screen it routes to. */
    public static <A extends Activity> A launch(Class<A> expected) {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the main looper's clock forward 2 s, running whatever the splash posted up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, expected);
    }

    /** The view under root that shows the text and takes taps (a button without an id), or null. */
    public static View button(View root, CharSequence text) {
        // Buttons are TextViews, so they match here; the text must be equal in full, and the first
        // match in depth-first order wins.
        if (root instanceof TextView && root.hasOnClickListeners()
                && text.toString().equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = button(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands the result a finished screen set back to the screen that started it for one. */
    protected static void returnResult(Activity finished, Activity caller) {
        // The result is read once the screen is finishing. The caller must have started the
        // finished screen for a result with that very intent, or Robolectric cannot match the
        // request.
        await(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The dialog of the given kind that the screen shows now. */
    protected static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        return await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A dismissed dialog can stay listed while it is being removed; the isRemoving
                // check keeps it from being returned.
                if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                    return type.cast(fragment);
                }
            }
            return null;
        });
    }

    /** A list's row once the list shows it (laid out on a phone-sized screen). */
    protected static View row(RecyclerView list, int position) {
        return await(() -> {
            // Without a measure and layout pass the list binds no rows, so each round lays it out
            // again.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** The map a screen's map fragment shows, once the fragment hands it out. */
    protected static GoogleMap map(FragmentActivity activity, int fragmentId) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(map::set);
        return await(map::get);
    }

    /** A location fix from the device's GPS. */
    protected void locate(double[] place) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(place[0]);
        location.setLongitude(place[1]);
        location.setTime(System.currentTimeMillis());
        // Listeners get the fix on the main looper, which is idled at once.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user grants the permissions the app asks for. */
    protected void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    // ---- accounts ----

    /** Signs an account up with the backend, as another device or a step before the job. */
    protected Session signUp(String phone, String name) throws Exception {
        return signUp(phone, name, "1");
    }

    /** The same in the given country; "0" leaves the account without one, so the app asks for it first. */
    protected Session signUp(String phone, String name, String countryId) throws Exception {
        // Each account has its own push token until signIn moves it to DEVICE.
        String device = "device-" + phone;
        // The username is the phone number with +962 in front.
        JsonObject answer = call(null, "POST", "users/v1/register", "name", name, "username", "+962" + phone,
                "password", "secret", "device_token", device, "country_id", countryId);
        Session session = session(answer);
        session.device = device;
        return session;
    }

    /** The session a register or login answer hands out. */
    protected static Session session(JsonObject answer) {
        Session session = new Session();
        // Throws if the answer lacks the token or the user.
        session.accessToken = answer.getAsJsonObject("token").get("access_token").getAsString();
        session.tokenId = answer.getAsJsonObject("token").get("token_id").getAsString();
        session.id = answer.getAsJsonObject("user").get("id").getAsString();
        return session;
    }

    /** The account as the backend has it (an assertion error if it cannot be read, so it can be awaited). */
    protected JsonObject me(Session session) {
        try {
            return call(session, "GET", "users/v1/me").getAsJsonObject("user");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Makes the device under test the account's device, with what sign-in stores. */
    protected void signIn(Session session) throws Exception {
        // The backend now keeps this account's pushes under DEVICE, and deliverPushes reads them
        // through session.device.
        call(session, "POST", "users/v1/device", "device_token", DEVICE, "device_details", "{}", "os", "Android");
        session.device = DEVICE;
        // These are stored as sign-in stores them, so the app starts signed in as this account.
        prefs.setStringData("access_token", session.accessToken);
        prefs.setStringData("token_id", session.tokenId);
        prefs.setStringData("id", session.id);
    }

    /** A driver that is approved, online and at the given place, on another device. */
    protected Session onlineDriver(String phone, double[] place) throws Exception {
        Session driver = driver(phone, DRIVER_DOCUMENTS, CAR_DOCUMENTS);
        call(driver, "PUT", "users/v1/driver/switch-online-offline");
        // Its device reports its position on its socket, as LocationService does.
        nearestDrivers(driver, place, "setCurrentLocation");
        return driver;
    }

    /** A driver with details and a car, and the documents named uploaded (all of them: approved). */
    protected Session driver(String phone, String[] driverDocuments, String[] carDocuments) throws Exception {
        Session driver = signUp(phone, "Driver " + phone);
        call(driver, "PUT", "users/v1/switch-driver-customer");
        call(driver, "POST", "users/v1/me", "name", "Driver " + phone, "address", "Jabal Amman", "gender", "0");
        // Takes the first model of make 1 and the first color; if either list is empty, this
        // throws.
        String model = call(driver, "GET", "cars/v1/makes/1/models").getAsJsonArray("data").get(0)
                .getAsJsonObject().get("_id").getAsString();
        String color = call(driver, "GET", "cars/v1/colors").getAsJsonArray("data").get(0)
                .getAsJsonObject().get("_id").getAsString();
        String car = call(driver, "POST", "cars/v1/car", "model_id", model, "color_id", color, "type_id", "1",
                "year", "2020", "license_plate", "12-34567", "license_expired_at", "2030-01-01")
                .getAsJsonObject("car").get("id").getAsString();
        for (String field : driverDocuments) {
            upload(driver, "users/v1/me/images", field);
        }
        for (String field : carDocuments) {
            upload(driver, "cars/v1/" + car + "/images", field);
        }
        return driver;
    }

    /** The drivers the backend names to the account's device at the place, after the given events there. */
    protected JSONArray nearestDrivers(Session session, double[] place, String... events) throws Exception {
        // Opens a new socket on every call and keeps it so stopSystem can disconnect it.
        Socket socket = NetworkInitialize.INSTANCE.provideSocket();
        sockets.add(socket);
        CountDownLatch answered = new CountDownLatch(1);
        // The array carries the answer out of the socket thread; the latch makes it visible to the
        // test thread.
        JSONArray[] drivers = new JSONArray[1];
        socket.on("nearestDrivers", args -> {
            drivers[0] = (JSONArray) args[0];
            answered.countDown();
        });
        socket.connect();
        // "-1" is the trip id the app stores when it has no trip.
        JSONObject payload = new JSONObject().put("tokenId", session.tokenId).put("latitude", place[0])
                .put("longitude", place[1]).put("bearing", 0).put("tripId", "-1");
        // These events go out before the request, on the same socket.
        for (String event : events) {
            socket.emit(event, payload);
        }
        socket.emit("getNearestDrivers", payload);
        // Fails after 10 s without an answer. Only the first answer opens the latch, and later
        // ones overwrite the array.
        assertTrue("the socket did not answer", answered.await(10, TimeUnit.SECONDS));
        return drivers[0];
    }

    /**
     * The driver's device takes the trip offered to it through the given stages (accept, arrive,
     * start, end); returns the trip as the last answer has it.
     */
    protected JsonObject driveTrip(Session driver, String tripId, String... stages) throws Exception {
        JsonObject trip = null;
        for (String stage : stages) {
            // Every stage but "end" uses a v1 driver path; "end" uses trips/v2/trip/end.
            String path = stage.equals("end") ? "trips/v2/trip/end" : "trips/v1/trip/driver/" + stage;
            // With no stages the result is null.
            trip = call(driver, "PUT", path, "trip_id", tripId).getAsJsonObject("trip");
        }
        return trip;
    }

    /** A rider's device asks for a ride between two places at the offer's recommended price. */
    protected JsonObject requestTrip(Session rider, double[] pickup, double[] dropOff) throws Exception {
        String[] points = {"pickup_latitude", String.valueOf(pickup[0]), "pickup_longitude", String.valueOf(pickup[1]),
                "drop_off_latitude", String.valueOf(dropOff[0]), "drop_off_longitude", String.valueOf(dropOff[1]),
                "type_id", "1"};
        // The offer's recommended price becomes offered_price in the trip form.
        String price = call(rider, "POST", "trips/v1/trip/offer", points).get("recommended").getAsString();
        String[] form = new String[points.length + 2];
        System.arraycopy(points, 0, form, 0, points.length);
        form[points.length] = "offered_price";
        form[points.length + 1] = price;
        return call(rider, "POST", "trips/v2/trip", form).getAsJsonObject("trip");
    }

    // ---- the backend, as another device reaches it ----

    /** One request to the backend with the account's token (null: none); form fields as name, value. */
    protected JsonObject call(Session session, String method, String path, String... form) throws Exception {
        RequestBody body = null;
        // A GET goes without a body. Every other method gets a form, empty when no fields are
        // given, since OkHttp requires a body for POST and PUT.
        if (!method.equals("GET")) {
            FormBody.Builder fields = new FormBody.Builder();
            // Fields come in name, value pairs; an odd count throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < form.length; i += 2) {
                fields.add(form[i], form[i + 1]);
            }
            body = fields.build();
        }
        return send(session, new Request.Builder().url(server.apiUrl() + path).method(method, body)).getAsJsonObject();
    }

    private void upload(Session session, String path, String field) throws Exception {
        // Every document uploads the same four bytes.
        RequestBody image = RequestBody.create(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, MediaType.parse("image/png"));
        send(session, new Request.Builder().url(server.apiUrl() + path).post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("field", field)
                .addFormDataPart("image", "document.png", image).build()));
    }

    private JsonElement send(Session session, Request.Builder request) throws Exception {
        if (session != null) {
            request.header("Authorization", "Bearer " + session.accessToken);
        }
        // The response is closed after its body is read. A non-2xx answer fails with the code and
        // the body in the message.
        try (Response response = http.newCall(request.build()).execute()) {
            String text = response.body().string();
            assertTrue(response.code() + " " + text, response.isSuccessful());
            return JsonParser.parseString(text);
        }
    }

    // ---- pushes ----

    /** Hands the pushes the backend keeps for the account's device to the app, as Firebase would. */
    protected int deliverPushes(Session session) throws Exception {
        // Fetched without a token. Each push must be a flat object: its values go into the data as
        // strings, and a nested value throws.
        JsonArray pushes = send(null, new Request.Builder().url(server.apiUrl() + "_push/" + session.device))
                .getAsJsonArray();
        for (JsonElement push : pushes) {
            Bundle data = new Bundle();
            for (String key : push.getAsJsonObject().keySet()) {
                data.putString(key, push.getAsJsonObject().get(key).getAsString());
            }
            deliver(new RemoteMessage(data));
        }
        return pushes.size();
    }

    /** Hands one message to the app's push service, as Firebase would. */
    protected static void deliver(RemoteMessage message) {
        // Each message gets a fresh service, created before it receives the message; the idle then
        // runs what it posted.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- what the app shows and tells ----

    /** The text the screen shows in the view of the given id. */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text the view of the given id under root shows. */
    protected static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next activity the app asked the system to start, from a screen or a service. */
    protected Intent nextStarted() {
        // Reading removes the intent, so each start is taken only once.
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    /** The notification the app shows under the given id, once it is there. */
    protected Notification notification(int id) {
        return await(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id));
    }

    /** What the device shows once its trip is cancelled: the cancelled screen, no stored trip, the notification, the broadcast. */
    protected void assertTripCancelledShown(List<Intent> cancelled) {
        assertEquals(TripCancelledActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The default "" makes a missing trip id fail as well.
        assertEquals("-1", prefs.getStringData("tripId", ""));
        // The notification is looked up under the channel string's resource id and must carry that
        // channel.
        assertEquals(app.getString(R.string.trip_cancelled_notification_channel_id),
                notification(R.string.trip_cancelled_notification_channel_id).getChannelId());
        // Passes as soon as exactly one broadcast has arrived. The list must come from
        // localBroadcasts called before the cancel.
        await(() -> cancelled.size() == 1);
    }

    /** The local broadcasts of the action from now on. */
    protected List<Intent> localBroadcasts(String action) {
        List<Intent> received = new ArrayList<>();
        // Broadcasts arrive on the main looper, so the list grows only while the looper is idled,
        // as await does.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
    }
}
