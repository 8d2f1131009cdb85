/*
 * Checks the screen where a rider picks a point by moving the map. One test reaches it from home
 * through search, checks the camera centre and an offline confirm, then follows the address back
 * through both screens. The other starts it directly with no device location and reads the address
 * from its result intent. Each test signs up its own fresh account first.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public class LocationOnMapActivityTest extends AppTest {

    @Test
    public void picksTheDropOffOnTheMap() throws Exception {
        signIn(signUp("791000401", "Rana"));
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // Fixes the device location before launch; the later latitude check depends on the map
        // centring on it.
        locate(ABDALI);
        UserFreeActivity home = launch(UserFreeActivity.class);
        home.findViewById(R.id.dropOffLayout).performClick();
        SearchLocationActivity search = next(home, SearchLocationActivity.class);
        search.findViewById(R.id.locationOnMapLyaout).performClick();
        LocationOnMapActivity pick = next(search, LocationOnMapActivity.class);
        GoogleMap map = map(pick, R.id.mapFragment);
        // Waits for zoom 16 before reading the target; the test later moves the camera at that
        // same zoom.
        await(() -> map.getCameraPosition().zoom == 16f);
        // Only latitude is compared, within 1e-6 degrees.
        assertEquals(ABDALI[0], map.getCameraPosition().target.latitude, 1e-6);

        // Offline, confirm only tells so: the screen is not left loading.
        ConnectivityManager network = pick.getSystemService(ConnectivityManager.class);
        // The active network is saved here so it can be restored after the offline click, because
        // the later confirm needs a connection.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        pick.findViewById(R.id.confirmButton).performClick();
        // With no network, the view model's loading flag must stay false after confirm.
        assertFalse(ViewModelProviders.of(pick).get(MainMapVM.class).isLoading().get());
        shadowOf(network).setActiveNetworkInfo(online);

        // The rider moves the map until the pin is on Rainbow Street, then confirms.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(RAINBOW_STREET[0], RAINBOW_STREET[1]), 16f));
        // Moving the camera leaves exactly one marker, the pin.
        assertEquals(1, map.getMarkers().size());
        pick.findViewById(R.id.confirmButton).performClick();
        // The result is handed back one screen at a time: from the picker to search, then from
        // search to home.
        returnResult(pick, search);
        returnResult(search, home);
        assertEquals("Rainbow Street, Jabal Amman, Amman", SearchLocationActivityTest.text(home, R.id.dropOffTextView));
    }

    @Test
    public void picksAPointWhenTheDeviceKnowsNoLocation() throws Exception {
        signIn(signUp("791000411", "Rana"));
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // Started directly with search_type 3 and without locate, so the device has no known
        // position; setup runs the full create-to-resume lifecycle.
        LocationOnMapActivity pick = Robolectric.buildActivity(LocationOnMapActivity.class,
                new Intent(app, LocationOnMapActivity.class).putExtra("search_type", 3)).setup().get();
        GoogleMap map = map(pick, R.id.mapFragment);
        // Lets work posted during start-up run before the camera is moved.
        shadowOf(Looper.getMainLooper()).idle();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(RAINBOW_STREET[0], RAINBOW_STREET[1]), 16f));
        pick.findViewById(R.id.confirmButton).performClick();
        // The result intent is read only after confirm has finished the activity.
        await(pick::isFinishing);
        assertEquals("Rainbow Street, Jabal Amman, Amman", shadowOf(pick).getResultIntent().getStringExtra("address"));
    }
}
