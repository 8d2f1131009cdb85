package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;

import android.Manifest;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import services.vego.ride.AppTest;
import services.vego.ride.R;

public class LocationOnMapActivityTest extends AppTest {

    @Test
    public void picksTheDropOffOnTheMap() throws Exception {
        signIn(signUp("791000401", "Rana"));
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        locate(ABDALI);
        UserFreeActivity home = launch(UserFreeActivity.class);
        home.findViewById(R.id.dropOffLayout).performClick();
        SearchLocationActivity search = next(home, SearchLocationActivity.class);
        search.findViewById(R.id.locationOnMapLyaout).performClick();
        LocationOnMapActivity pick = next(search, LocationOnMapActivity.class);
        GoogleMap map = map(pick, R.id.mapFragment);
        await(() -> map.getCameraPosition().zoom == 16f);
        assertEquals(ABDALI[0], map.getCameraPosition().target.latitude, 1e-6);

        // The rider moves the map until the pin is on Rainbow Street, then confirms.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(RAINBOW_STREET[0], RAINBOW_STREET[1]), 16f));
        assertEquals(1, map.getMarkers().size());
        pick.findViewById(R.id.confirmButton).performClick();
        returnResult(pick, search);
        returnResult(search, home);
        assertEquals("Rainbow Street, Jabal Amman, Amman", SearchLocationActivityTest.text(home, R.id.dropOffTextView));
    }
}
