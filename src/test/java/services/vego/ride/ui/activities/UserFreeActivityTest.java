/*
 * Exercises the rider's home screen against the backend: the map with nearby drivers, the price
 * offer with promo codes, the wait for a driver, the raise-price dialog after a rejection, the
 * no-driver notice, returns from the background, the blocked notice and the checks made before a
 * request. Most tests sign up a rider, put a driver online at Rainbow Street and open the home
 * with homeAt, which fixes the device at a place before launch. From there the UI is driven and
 * the result is read back through me and call. Changes made on the driver's side reach the screen
 * only through deliverPushes, so each reject or accept is followed by it.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.IncreasePriceDialogFragment;
import services.vego.ride.ui.dialogs.MessageDialogFragment;
import services.vego.ride.ui.dialogs.TripDetailsDialogFragment;
import services.vego.ride.viewModels.MainMapVM;

public class UserFreeActivityTest extends AppTest {

    @Test
    public void showsOwnPositionAndNearbyDrivers() throws Exception {
        signIn(signUp("791000001", "Rana"));
        onlineDriver("791000002", RAINBOW_STREET);
        // homeAt has already waited until the pickup address is shown.
        UserFreeActivity home = homeAt(ABDALI);
        GoogleMap map = map(home, R.id.mapFragment);
        assertEquals(ABDALI[0], map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(16f, map.getCameraPosition().zoom, 0);
        // The lambda yields null while the map has no marker, so await returns the first marker
        // once one is there.
        Marker driver = await(() -> map.getMarkers().isEmpty() ? null : map.getMarkers().get(0));
        assertEquals(RAINBOW_STREET[0], driver.getPosition().latitude, 1e-6);
        assertEquals(RAINBOW_STREET[1], driver.getPosition().longitude, 1e-6);
    }

    @Test
    public void requestsARideAtTheChosenPrice() throws Exception {
        Session rider = signUp("791000011", "Rana");
        signIn(rider);
        onlineDriver("791000012", RAINBOW_STREET);
        UserFreeActivity home = homeAt(ABDALI);
        View offer = offer(home).requireView();
        // The quote is asked from the backend directly; the dialog must show its minimum, maximum
        // and recommended price and one row for each essential.
        JsonObject quote = call(rider, "POST", "trips/v1/trip/offer", "pickup_latitude", "31.9626",
                "pickup_longitude", "35.9103", "drop_off_latitude", "31.9515", "drop_off_longitude", "35.9239");
        assertEquals(quote.get("minimum").getAsString(), text(offer, R.id.minValueTextView));
        assertEquals(quote.get("maximum").getAsString(), text(offer, R.id.maxValueTextView));
        assertEquals(quote.get("recommended").getAsString(), text(offer, R.id.recommendedTextView));
        assertEquals(quote.getAsJsonArray("essentials").size(),
                ((RecyclerView) offer.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) offer.findViewById(R.id.selectedPriceTextView)).setText("3.5");
        offer.findViewById(R.id.okButton).performClick();

        await(() -> home.findViewById(R.id.includeFinding).getVisibility() == View.VISIBLE);
        // The entered 3.5 is shown as 3.50; the backend keeps the same two-decimal price below.
        assertEquals("3.50", text(home.findViewById(R.id.includeFinding), R.id.yourPriceValueTextView));
        assertEquals("Rainbow Street, Jabal Amman, Amman", text(home.findViewById(R.id.includeFinding), R.id.dropOffFindingTextView));
        // One polyline is the route to the drop-off.
        assertEquals(1, map(home, R.id.mapFragment).getPolylines().size());
        JsonObject user = me(rider);
        assertEquals("tripRequested", user.get("status").getAsString());
        assertEquals("3.50", user.getAsJsonObject("trip").get("price").getAsString());
    }

    @Test
    public void appliesAPromoCodeToTheRide() throws Exception {
        Session rider = signUp("791000021", "Rana");
        signIn(rider);
        Session driver = onlineDriver("791000022", RAINBOW_STREET);
        UserFreeActivity home = homeAt(ABDALI);
        View offer = offer(home).requireView();
        EditText price = offer.findViewById(R.id.selectedPriceTextView);
        price.setText("4");
        // With no promo yet, the total is the price with two decimals: 4 gives 4.00.
        assertEquals("4.00", text(offer, R.id.totalTextView));
        ((EditText) offer.findViewById(R.id.promoEditText)).setText("NOPE1");
        offer.findViewById(R.id.savePromoTextView).performClick();
        // String.valueOf keeps the check working while there is still no toast.
        await(() -> "The promo code NOPE1 is not valid.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused code leaves the promo row hidden and the total unchanged.
        assertEquals(View.GONE, offer.findViewById(R.id.promoLayout).getVisibility());
        assertEquals("4.00", text(offer, R.id.totalTextView));

        ((EditText) offer.findViewById(R.id.promoEditText)).setText("WELCOME10");
        offer.findViewById(R.id.savePromoTextView).performClick();
        await(() -> offer.findViewById(R.id.promoLayout).getVisibility() == View.VISIBLE);
        assertEquals("WELCOME10", text(offer, R.id.promoTextView));
        // WELCOME10 takes 10% off: 4 gives 3.60. The total follows later price edits, so 5 gives
        // 4.50.
        assertEquals("3.60", text(offer, R.id.totalTextView));
        price.setText("5");
        assertEquals("4.50", text(offer, R.id.totalTextView));
        offer.findViewById(R.id.okButton).performClick();

        // The code goes with the request: the driver's ride ends with it on the rider's bill.
        await(() -> home.findViewById(R.id.includeFinding).getVisibility() == View.VISIBLE);
        // The request was made through the UI, so the trip id is read back from the backend.
        String trip = me(rider).getAsJsonObject("trip").get("tripId").getAsString();
        String bill = driveTrip(driver, trip, "accept", "arrive", "start", "end").get("customerBill").toString();
        // The bill is passed as the assertion message so that a failure shows it.
        assertTrue(bill, bill.contains("Promo WELCOME10"));
    }

    @Test
    public void waitsForADriverUntilOneAccepts() throws Exception {
        Session rider = signUp("791000031", "Rana");
        signIn(rider);
        Session driver = onlineDriver("791000032", RAINBOW_STREET);
        // The trip is requested before the screen opens, so the home starts in the finding state,
        // with the request panel hidden.
        JsonObject trip = requestTrip(rider, ABDALI, RAINBOW_STREET);
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserFreeActivity home = launch(UserFreeActivity.class);
        View finding = home.findViewById(R.id.includeFinding);
        assertEquals(View.VISIBLE, finding.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.includeCreateRequest).getVisibility());
        assertEquals(trip.get("price").getAsString(), text(finding, R.id.yourPriceValueTextView));
        assertEquals("Abdali Boulevard, Al Abdali, Amman", text(finding, R.id.pickupFindingTextView));
        assertEquals(trip.getAsJsonObject("route").getAsJsonObject("distance").get("text").getAsString(),
                text(finding, R.id.distanceValueTextview));
        // The route is drawn once the map is there, and nearby drivers do not wipe it.
        GoogleMap map = map(home, R.id.mapFragment);
        // The route is waited for because it is drawn only after the map is ready.
        await(() -> map.getPolylines().size() == 1);
        locate(ABDALI);
        // A new fix leads to a nearby-driver list; the wait lasts until the list's value is set,
        // and the route must still be the only polyline afterwards.
        await(() -> ViewModelProviders.of(home).get(MainMapVM.class).getAllDriversListLiveData().getValue());
        assertEquals(1, map.getPolylines().size());

        // Once the driver accepts and the push is delivered, the home is expected to move on to
        // the main map with the accepted panel shown.
        driveTrip(driver, trip.get("tripId").getAsString(), "accept");
        deliverPushes(rider);
        UserMainMapActivity inTrip = next(home, UserMainMapActivity.class);
        assertEquals(View.VISIBLE, inTrip.findViewById(R.id.includeAccepted).getVisibility());
    }

    @Test
    public void raisesThePriceWhenNoDriverAcceptsThenGivesUp() throws Exception {
        Session rider = signUp("791000041", "Rana");
        signIn(rider);
        Session driver = onlineDriver("791000042", RAINBOW_STREET);
        String trip = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserFreeActivity home = launch(UserFreeActivity.class);
        // With the only driver rejecting, the pushed event is expected to open the raise-price
        // dialog.
        call(driver, "PUT", "trips/v1/trip/driver/reject", "trip_id", trip);
        deliverPushes(rider);

        View raise = dialog(home, IncreasePriceDialogFragment.class).requireView();
        EditText price = raise.findViewById(R.id.yourPriceEditText);
        // The dialog starts with the price the finding panel shows.
        assertEquals(text(home.findViewById(R.id.includeFinding), R.id.yourPriceValueTextView), price.getText().toString());
        // An empty price is refused with a toast, and the request stays as it was.
        price.setText("");
        raise.findViewById(R.id.okButton).performClick();
        assertEquals(home.getString(R.string.enter_your_price), ShadowToast.getTextOfLatestToast());
        price.setText("5");
        raise.findViewById(R.id.okButton).performClick();
        // The dialog closes once the new price has gone through.
        await(() -> home.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof IncreasePriceDialogFragment));
        JsonObject user = me(rider);
        assertEquals("tripRequested", user.get("status").getAsString());
        // The raised request keeps tripRequested and stores the price entered as 5 as 5.00.
        assertEquals("5.00", user.getAsJsonObject("trip").get("price").getAsString());

        // The driver, asked again, passes again; this time the rider gives up.
        call(driver, "PUT", "trips/v1/trip/driver/reject", "trip_id", trip);
        deliverPushes(rider);
        // Cancelling the second raise is expected to take the rider back to the request panel,
        // with the backend reporting customerAvailable.
        dialog(home, IncreasePriceDialogFragment.class).requireView().findViewById(R.id.cancelButton).performClick();
        await(() -> home.findViewById(R.id.includeCreateRequest).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.includeFinding).getVisibility());
        assertEquals("customerAvailable", me(rider).get("status").getAsString());
    }

    @Test
    public void raisePriceWaitsWhileTheScreenIsHiddenAndShowsOnce() throws Exception {
        Session rider = signUp("791000051", "Rana");
        signIn(rider);
        Session driver = onlineDriver("791000052", RAINBOW_STREET);
        String trip = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserFreeActivity home = launch(UserFreeActivity.class);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The screen is paused before the push arrives, so no dialog may appear while it is
        // hidden.
        system.callActivityOnPause(home);
        call(driver, "PUT", "trips/v1/trip/driver/reject", "trip_id", trip);
        deliverPushes(rider);
        assertEquals(0, raiseDialogs(home));

        system.callActivityOnResume(home);
        // The dialog appears on resume; a second pause and resume, with the main looper run, must
        // not add another one, so the count stays at 1.
        dialog(home, IncreasePriceDialogFragment.class);
        system.callActivityOnPause(home);
        system.callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, raiseDialogs(home));
    }

    @Test
    public void isToldThatNoDriverWasFound() throws Exception {
        Session rider = signUp("791000061", "Rana");
        signIn(rider);
        UserFreeActivity home = homeAt(ABDALI);
        // No driver is online in this test, so the request can only end with the no-driver notice.
        requestAtTheOfferedPrice(home);
        deliverPushes(rider);

        View message = dialog(home, MessageDialogFragment.class).requireView();
        assertEquals(home.getString(R.string.no_driver), text(message, R.id.titleTextView));
        assertEquals(home.getString(R.string.no_driver_found), text(message, R.id.messageTextView));
        assertEquals(View.VISIBLE, home.findViewById(R.id.includeCreateRequest).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.includeFinding).getVisibility());
        // The stored trip id is reset to "-1".
        assertEquals("-1", prefs.getStringData("tripId", ""));
    }

    @Test
    public void isToldThatNoDriverWasFoundOnReturn() throws Exception {
        Session rider = signUp("791000091", "Rana");
        signIn(rider);
        UserFreeActivity home = homeAt(ABDALI);
        requestAtTheOfferedPrice(home);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The push arrives while the screen is paused; the notice is expected once it resumes.
        system.callActivityOnPause(home);
        deliverPushes(rider);
        system.callActivityOnResume(home);
        dialog(home, MessageDialogFragment.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.includeCreateRequest).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.includeFinding).getVisibility());
    }

    @Test
    public void followsThePositionAgainAfterTheAppComesBack() throws Exception {
        signIn(signUp("791000095", "Rana"));
        UserFreeActivity home = homeAt(ABDALI);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // A full stop and restart; afterwards a new fix must still reach the stored last_lat, as
        // the latitude's string form.
        system.callActivityOnPause(home);
        system.callActivityOnStop(home);
        system.callActivityOnRestart(home);
        system.callActivityOnStart(home);
        system.callActivityOnResume(home);
        locate(RAINBOW_STREET);
        assertEquals(String.valueOf(RAINBOW_STREET[0]), prefs.getStringData("last_lat", ""));
    }

    @Test
    public void blockedRiderSeesTheNotice() throws Exception {
        signIn(signUp("791000071", "Rana"));
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // The property holds this rider's full number, with country code, so the screen opens on
        // the blocked notice.
        System.setProperty("ride.blocked", "+962791000071");
        View notice = launch(UserFreeActivity.class).findViewById(R.id.IncludeblockedScreen);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("Account blocked", text(notice, R.id.titleTextView));
        assertEquals("Your account has been blocked. Please contact support.", text(notice, R.id.descriptionTextView));
    }

    @Test
    public void requestNeedsPickupAndDropOff() throws Exception {
        signIn(signUp("791000081", "Rana"));
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserFreeActivity home = launch(UserFreeActivity.class);
        // With no location fixed, the pickup is missing.
        requestButton(home).performClick();
        assertEquals(home.getString(R.string.select_pickup_location), ShadowToast.getTextOfLatestToast());

        // A second home is opened with the device located; now the pickup is set and only the
        // drop-off is missing.
        home = homeAt(ABDALI);
        requestButton(home).performClick();
        assertEquals(home.getString(R.string.select_drop_off_location), ShadowToast.getTextOfLatestToast());
    }

    /** The rider's home, located at a place and showing its address as the pickup. */
    private UserFreeActivity homeAt(double[] place) {
        // Permissions are granted and the fix is set before launch, so the screen finds the
        // location when it starts.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        locate(place);
        UserFreeActivity home = launch(UserFreeActivity.class);
        // The wait checks for an address that begins with "Abdali", which matches the ABDALI place
        // that callers pass.
        await(() -> text(home.findViewById(R.id.includeCreateRequest), R.id.pickupTextView).startsWith("Abdali"));
        return home;
    }

    /** The offer for a ride to Rainbow Street, with the drop-off handed back by the search screen. */
    private static TripDetailsDialogFragment offer(UserFreeActivity home) {
        // Tapping the drop-off starts the search screen, and the test hands back its result: both
        // addresses and both coordinate pairs, as if the rider had chosen them.
        home.findViewById(R.id.dropOffLayout).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("pickup_address", "Abdali Boulevard").putExtra("drop_address", "Rainbow Street")
                .putExtra("pickup_lat", ABDALI[0]).putExtra("pickup_lng", ABDALI[1])
                .putExtra("drop_lat", RAINBOW_STREET[0]).putExtra("drop_lng", RAINBOW_STREET[1]));
        // With both ends set, the request button opens the offer dialog.
        requestButton(home).performClick();
        return dialog(home, TripDetailsDialogFragment.class);
    }

    /** The rider takes the offer as it stands; the home screen waits for a driver. */
    private static void requestAtTheOfferedPrice(UserFreeActivity home) {
        // OK is tapped without changing the offered price.
        offer(home).requireView().findViewById(R.id.okButton).performClick();
        await(() -> home.findViewById(R.id.includeFinding).getVisibility() == View.VISIBLE);
    }

    private static View requestButton(UserFreeActivity home) {
        // The request button is reached by position: it is the second child of the row holding the
        // currency view, so reordering that row would make this pick the wrong view.
        ViewGroup row = (ViewGroup) home.findViewById(R.id.currency).getParent();
        return row.getChildAt(1);
    }

    private static int raiseDialogs(UserFreeActivity home) {
        // Counts the open raise-price dialogs, so that the tests can check there are none while
        // paused and exactly one after repeated resumes.
        return (int) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IncreasePriceDialogFragment).count();
    }
}
