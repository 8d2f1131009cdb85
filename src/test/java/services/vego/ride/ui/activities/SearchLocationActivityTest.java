/*
 * Exercises text search for pickup and drop-off. Typing into either field fills one shared
 * suggestion list, and clicking its first row picks a place. The picks return to the home screen,
 * whose request panel the static text helper reads. The second test starts the screen with both
 * points already in its intent. It taps done before the new pickup's coordinates arrive and checks
 * that the result carries the picked point, not the one passed in.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.TripDetailsDialogFragment;
import services.vego.ride.viewModels.MainMapVM;

public class SearchLocationActivityTest extends AppTest {

    @Test
    public void searchesPickupAndDropOffByText() throws Exception {
        signIn(signUp("791000301", "Rana"));
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserFreeActivity home = launch(UserFreeActivity.class);
        home.findViewById(R.id.pickupLayout).performClick();
        SearchLocationActivity search = next(home, SearchLocationActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        ((EditText) search.findViewById(R.id.pickupEditText)).setText("Abdali Mall");
        // Row 0 is the first suggestion for the text just typed.
        row(list, 0).performClick();
        // The pick's own text brings no suggestions back once its place is found.
        MainMapVM places = ViewModelProviders.of(search).get(MainMapVM.class);
        // Waits until the pickup geocoding result is set; only after that is the list expected to
        // be empty.
        await(() -> places.getGeocodingPicupPlacesLiveData().getValue());
        // Idles the looper so the adapter receives the update after the pick before its count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Zero rows shows that the picked place's own text did not start a new search.
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.dropOffEditText)).setText("Rainbow");
        row(list, 0).performClick();
        returnResult(search, home);
        assertEquals("Abdali Mall, Al Abdali, Amman", text(home, R.id.pickupTextView));
        assertEquals("Rainbow Street, Jabal Amman, Amman", text(home, R.id.dropOffTextView));
        // Both points came back: the ride can be asked for.
        ((ViewGroup) home.findViewById(R.id.currency).getParent()).getChildAt(1).performClick();
        dialog(home, TripDetailsDialogFragment.class);
    }

    @Test
    public void aPickupPickedJustBeforeDoneGoesBackWithItsOwnPoint() throws Exception {
        signIn(signUp("791000311", "Rana"));
        // search_type 2 with both points and addresses preloaded, so done has a complete pair even
        // before the new pickup resolves.
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent(app, SearchLocationActivity.class).putExtra("search_type", 2)
                        .putExtra("pickup_lat", RAINBOW_STREET[0]).putExtra("pickup_lng", RAINBOW_STREET[1])
                        .putExtra("drop_lat", ABDALI[0]).putExtra("drop_lng", ABDALI[1])
                        .putExtra("pickup_address", "Rainbow Street").putExtra("drop_address", "Abdali")).setup().get();
        ((EditText) search.findViewById(R.id.pickupEditText)).setText("Abdali Mall");
        row(search.findViewById(R.id.recyclerView), 0).performClick();
        // Done is tapped before the picked place's point has come back.
        search.findViewById(R.id.doneTextView).performClick();
        await(search::isFinishing);
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("Abdali Mall, Al Abdali, Amman", result.getStringExtra("pickup_address"));
        MainMapVM places = ViewModelProviders.of(search).get(MainMapVM.class);
        // The expected value is the geocoded latitude, awaited after finishing; it must match
        // pickup_lat in the result, not the Rainbow Street latitude passed in, and a missing extra
        // reads as 0.
        assertEquals(await(() -> places.getGeocodingPicupPlacesLiveData().getValue()).getAddress().getLatitude(),
                result.getDoubleExtra("pickup_lat", 0), 1e-9);
    }

    /**
     * Reads a text view inside the home screen's includeCreateRequest layout, which holds the
     * pickup and drop-off texts; it is package-visible so LocationOnMapActivityTest can use it
     * too.
     */
    static String text(UserFreeActivity home, int id) {
        return text(home.findViewById(R.id.includeCreateRequest), id);
    }
}
