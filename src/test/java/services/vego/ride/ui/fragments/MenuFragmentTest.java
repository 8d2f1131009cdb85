/*
 * Runs each job of the rider home's navigation drawer against the backend. A signed-in rider is
 * made before every test; each test then launches UserFreeActivity, directly or through
 * endedAndRatedRide, finds the drawer with menu(), taps an item by its title with open() and
 * follows the screen it starts. The home field must be set before menu() or open() runs, since
 * both read it. Some tests go further by swapping a RecyclerView adapter or rebinding a view
 * holder, to check how rows render for data shaped in the test itself. Gallery answers the media
 * store's authority, so the complaint's photo pick resolves to a real temp file.
 */
package services.vego.ride.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.models.notifications.Notification;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.ui.activities.ComplaintActivity;
import services.vego.ride.ui.activities.DriverRegistrationActivity;
import services.vego.ride.ui.activities.HistoryActivity;
import services.vego.ride.ui.activities.NotificationDetailsActivity;
import services.vego.ride.ui.activities.NotificationsActivity;
import services.vego.ride.ui.activities.PricesActivity;
import services.vego.ride.ui.activities.ProfileActivity;
import services.vego.ride.ui.activities.TripDetailsActivity;
import services.vego.ride.ui.activities.UserFreeActivity;
import services.vego.ride.ui.adapters.HistoryAdapter;
import services.vego.ride.ui.adapters.NotificationsAdapter;
import services.vego.ride.ui.dialogs.MessageDialogFragment;
import services.vego.ride.ui.dialogs.RegionListDialog;
import services.vego.ride.viewModels.MenuVM;

/** The drawer's jobs from the rider's home: S8 switch, S9 history, S10 complaint, S11-S13, S17. */
public class MenuFragmentTest extends AppTest {
    private Session rider;
    private UserFreeActivity home;

    @Before
    public void signedInRider() throws Exception {
        // Runs before every test, so each one starts from a freshly signed-up, signed-in rider
        // with location and phone permissions granted.
        rider = signUp("791234567", "Rana");
        signIn(rider);
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @Test
    public void switchingModeOpensTheOtherModesFlowAndBack() throws Exception {
        home = launch(UserFreeActivity.class);
        TextView switchMode = menu().findViewById(R.id.switchDriverTextView);
        assertEquals(home.getString(R.string.switch_driver), switchMode.getText().toString());
        switchMode.performClick();
        DriverRegistrationActivity registration = next(home, DriverRegistrationActivity.class);
        // The switch stores the driver mode locally, and because this account has just signed up
        // and registered no car, the backend reports it as not yet a registered driver.
        assertEquals("Driver", prefs.getStringData("userMode", ""));
        assertEquals("driverNotRegistered", me(rider).get("status").getAsString());

        registration.findViewById(R.id.switchRiderTextView).performClick();
        next(registration, UserFreeActivity.class);
        // Switching back restores both the local mode and the rider's available status.
        assertEquals("Customer", prefs.getStringData("userMode", ""));
        assertEquals("customerAvailable", me(rider).get("status").getAsString());
    }

    @Test
    public void historyListsTheEndedTripAndOpensItsDetails() throws Exception {
        JsonObject ended = endedAndRatedRide();
        HistoryActivity history = open(R.string.history, HistoryActivity.class);
        RecyclerView trips = history.findViewById(R.id.recyclerView);
        View row = row(trips, 0);
        // Only the one ride made by endedAndRatedRide exists, so the list has exactly one row.
        assertEquals(1, trips.getAdapter().getItemCount());
        assertEquals(history.getString(R.string.complete), text(row, R.id.tripStatusTextView));
        assertEquals(ended.get("price").getAsString(), text(row, R.id.profitsTextView));
        assertEquals("Driver 781234567", text(row, R.id.driverNameTextView));
        assertEquals(ended.get("pickup_address").getAsString(), text(row, R.id.pickupTextView));

        row.performClick();
        TripDetailsActivity details = next(history, TripDetailsActivity.class);
        assertEquals(details.getString(R.string.complete), text(details, R.id.statusTextView));
        assertEquals(ended.get("price").getAsString(), text(details, R.id.totalCashTextView));
        assertEquals(ended.getAsJsonObject("route").getAsJsonObject("distance").get("text").getAsString(),
                text(details, R.id.distanceTextView));
        assertTrue(text(details, R.id.carModelTextView).endsWith(" - 2020"));
        RecyclerView bill = details.findViewById(R.id.recyclerView);
        // The bill list shows one row for each entry in the ended trip's customerBill array.
        assertEquals(ended.getAsJsonArray("customerBill").size(), bill.getAdapter().getItemCount());
        GoogleMap map = map(details, R.id.mapFragment);
        // Waits for the details map to draw two markers and one polyline for the trip.
        await(() -> map.getMarkers().size() == 2 && map.getPolylines().size() == 1);

        // The row, recycled with an earlier trip's picture, shows a trip whose other party has
        // none (the rider has no picture; here the driver neither): not that earlier picture.
        HistoryAdapter.ViewHolder recycled = (HistoryAdapter.ViewHolder) trips.findViewHolderForAdapterPosition(0);
        ImageView picture = recycled.itemView.findViewById(R.id.userImageView);
        NewRequestModel trip = ((HistoryAdapter) trips.getAdapter()).getData().get(0);
        // Making the driver the same account as the rider means neither party has a picture, so
        // both modes bind a party without one.
        trip.setDriver(trip.getUser());
        for (String mode : new String[]{"Customer", "Driver"}) {
            // A red drawable plays the picture left in the recycled row; after binding, the image
            // view must hold a different drawable object, whichever mode the adapter runs in.
            picture.setImageDrawable(new ColorDrawable(Color.RED));
            Drawable earlier = picture.getDrawable();
            // A new adapter over the same data lets each pass choose its mode, while binding into
            // the holder recycled from the real list.
            new HistoryAdapter(history, ((HistoryAdapter) trips.getAdapter()).getData(), mode).onBindViewHolder(recycled, 0);
            assertNotSame(mode, earlier, picture.getDrawable());
        }
    }

    @Test
    public void complaintIsSentWithItsPhotoAfterItsChecks() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home = launch(UserFreeActivity.class);
        ComplaintActivity complaint = open(R.string.complaint, ComplaintActivity.class);
        View send = complaint.findViewById(R.id.sendButton);
        // The checks run in order: with both fields empty the missing title is reported first, and
        // the description toast appears only once a title is set.
        send.performClick();
        assertEquals(complaint.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.titleEditText)).setText("Late driver");
        send.performClick();
        assertEquals(complaint.getString(R.string.enter_description), ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.descriptionEditText)).setText("The driver came 20 minutes late.");

        // An 8x8 PNG written to a temp file is the photo; its byte length is compared later with
        // what the server sends back.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Must be set before the provider is registered and queried.
        Gallery.path = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        complaint.findViewById(R.id.imageUploadLayout).performClick();
        AlertDialog picker = await(ShadowAlertDialog::getLatestAlertDialog);
        // Item 1 of the picker dialog is the one that the next assertion shows starting a pick
        // intent.
        shadowOf(picker).clickOnItem(1);
        Intent pick = shadowOf(complaint).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image comes back as a media-store URI, which Gallery's query resolves to the
        // temp file's path.
        shadowOf(complaint).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Idling the main looper lets the work posted after the result run before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The upload hint disappears once a photo is attached.
        assertEquals(View.GONE, complaint.findViewById(R.id.uplaodImageTextView).getVisibility());
        // No newer dialog has appeared, so handling the result did not reopen the picker.
        assertEquals("the picker stays closed after the photo", picker, ShadowAlertDialog.getLatestAlertDialog());
        complaint.findViewById(R.id.imageUploadLayout).performClick();
        // Another tap opens the picker again.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != picker);
        // The second picker is dismissed so it is not left open when send is tapped.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        send.performClick();
        assertEquals(complaint.getString(R.string.complaint_completed_successfully),
                text(dialog(complaint, MessageDialogFragment.class).requireView(), R.id.messageTextView));
        // A successful send clears the title field.
        assertEquals("", text(complaint, R.id.titleEditText));
        // The image URL comes from the upload result held in the complaint's MenuVM; downloading
        // it and comparing byte counts shows the photo itself reached the server. The
        // try-with-resources block closes the response.
        String url = ViewModelProviders.of(complaint).get(MenuVM.class).getUploadComplaintImageLiveData()
                .getValue().getImage().getUrl();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(photo.length(), served.body().bytes().length);
        }
    }

    @Test
    public void notificationsListOpensOneInFullAndShowsRowsWithoutAnImage() throws Exception {
        home = launch(UserFreeActivity.class);
        NotificationsActivity list = open(R.string.notifications, NotificationsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View first = row(rows, 0);
        // The list must show three notifications with Welcome first, and tapping that card opens
        // the details screen with its image visible.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Welcome", text(first, R.id.notificationTitle));
        first.findViewById(R.id.cardView).performClick();
        NotificationDetailsActivity details = next(list, NotificationDetailsActivity.class);
        assertEquals("Welcome", text(details, R.id.notificationTitle));
        assertEquals(View.VISIBLE, details.findViewById(R.id.notificationImageView).getVisibility());

        List<Notification> noImage = new ArrayList<>();
        // A one-item list whose notification has null as its first argument; a copy of it is
        // handed to the adapter, and the row it renders must hide its image view.
        noImage.add(new Notification(null, "Text only", "Plain"));
        rows.setAdapter(new NotificationsAdapter(list, new ArrayList<>(noImage)));
        View plain = row(rows, 0);
        assertEquals("Plain", text(plain, R.id.notificationTitle));
        assertEquals(View.GONE, plain.findViewById(R.id.notificationImageView).getVisibility());
    }

    @Test
    public void pricesShowTheTariffOfTheAccountsCountry() throws Exception {
        // A second account, signed up with the extra "0" argument, has no country yet, so its home
        // first shows RegionListDialog; it is not the rider made before the test.
        Session newcomer = signUp("791234568", "Sami", "0");
        signIn(newcomer);
        home = launch(UserFreeActivity.class);
        // The first choice of country, just before the prices: Egypt, the fourth.
        row(dialog(home, RegionListDialog.class).requireView().findViewById(R.id.countriesRecyclerView), 3).performClick();
        // The chosen country is saved on the backend asynchronously, so the test waits until the
        // account reports one before opening the prices.
        await(() -> me(newcomer).getAsJsonObject("country"));
        PricesActivity prices = open(R.string.prices, PricesActivity.class);
        RecyclerView rows = prices.findViewById(R.id.recyclerView);
        View first = row(rows, 0);
        // The fourth entry of the backend's country list, the same one tapped above, gives the
        // expected tariff.
        JsonObject egypt = call(null, "GET", "services/v1/Countries").getAsJsonArray("countries").get(3).getAsJsonObject();
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(prices.getString(R.string.kilometer_price), text(first, R.id.titleTextView));
        // The value is the double, then a space, then the currency, so a price of 5 renders as
        // "5.0" followed by the currency, and an integer-style "5" fails.
        assertEquals(egypt.get("kilo_meter_price").getAsDouble() + " " + egypt.get("currency").getAsString(),
                text(first, R.id.valueTextView));
    }

    @Test
    public void profileShowsTheAccountAndItsFiguresAsARider() throws Exception {
        endedAndRatedRide();
        ProfileActivity profile = open(R.string.profile, ProfileActivity.class);
        // The figures load after the screen opens, so the test waits for a trip count of 1 before
        // reading the rest.
        await(() -> text(profile, R.id.tripValueTextView).equals("1"));
        assertEquals("Rana", text(profile, R.id.userNameTextView));
        assertEquals("+962791234567", text(profile, R.id.phoneTextView));
        // 4.0 is the rating the driver gave this rider in endedAndRatedRide; the rider's own 5.0
        // went to the driver.
        assertEquals("4.0", text(profile, R.id.rateValueTextView));
    }

    @Test
    public void supportLinksOpenWhatsAppOrFacebook() throws Exception {
        home = launch(UserFreeActivity.class);
        menu().findViewById(R.id.whatsAppImageView).performClick();
        // With the chat app's package not installed, the tap shows only a toast; installing a
        // package under that name makes the next tap start a view intent instead.
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        menu().findViewById(R.id.whatsAppImageView).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        // The social link's tap starts a view intent for the page URI.
        menu().findViewById(R.id.facebookImageView).performClick();
        assertEquals("fb://page/100000000000000", shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** The system's media store answering the gallery's pick with the photo's file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself and the test holds no
         * reference to it; query reads it on each call.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns the same single row holding only the DATA column, whatever URI,
            // projection or selection is asked for, so any picked image maps to path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type, matching the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert returns null, and delete and update below report 0 rows changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A ride that ended and that both sides rated (the driver gave 4), with the rider's home open after it. */
    private JsonObject endedAndRatedRide() throws Exception {
        // The driver goes online at the pickup point, so the request reaches it, and driveTrip
        // walks the trip through four actions up to its end; that ended trip's JSON is returned.
        Session driver = onlineDriver("781234567", ABDALI);
        String trip = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        JsonObject ended = driveTrip(driver, trip, "accept", "arrive", "start", "end");
        // Each side rates the other for this trip; the driver's 4.0 is the figure the profile test
        // expects for the rider.
        call(driver, "POST", "tools/v1/reviews", "rateable_id", rider.id, "rateable_type", "App\\Entities\\Users\\User",
                "rate", "4.0", "description", "", "tripId", trip);
        call(rider, "POST", "tools/v1/reviews", "rateable_id", driver.id, "rateable_type", "App\\Entities\\Users\\User",
                "rate", "5.0", "description", "", "tripId", trip);
        // The rider's location is set before the home launches, and the launch sets home for
        // menu() and open().
        locate(ABDALI);
        home = launch(UserFreeActivity.class);
        return ended;
    }

    private View menu() {
        // The drawer is looked up on the home's fragment manager, and the assertion fails early if
        // the home has none.
        Fragment menu = home.getSupportFragmentManager().findFragmentById(R.id.navigationDrawer);
        assertNotNull(menu);
        return menu.getView();
    }

    /** Taps the drawer's item with the given title and starts the screen it asks for. */
    private <A extends Activity> A open(int title, Class<A> screen) {
        RecyclerView items = menu().findViewById(R.id.recyclerView);
        // Every item is checked with no early exit, so each one whose title matches is tapped;
        // next then returns the screen of the activity that was started.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            if (text(row(items, i), R.id.titleTextView).equals(home.getString(title))) {
                row(items, i).performClick();
            }
        }
        return next(home, screen);
    }
}
