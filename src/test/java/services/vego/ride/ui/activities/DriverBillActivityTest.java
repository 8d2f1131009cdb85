package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.models.request.NewRequestModel;

public class DriverBillActivityTest extends AppTest {

    /** D18: on the bill of the ended trip the driver rates the rider with a comment and goes home. */
    @Test
    public void driverRatesTheRider() throws Exception {
        Session driver = onlineDriver("791000701", RAINBOW_STREET);
        signIn(driver);
        Session rider = signUp("791000702", "Rana");
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // The trip is taken through accept, arrive, start and end; the end call's answer is what
        // the bill is given.
        JsonObject ended = driveTrip(driver, tripId, "accept", "arrive", "start", "end");
        // The bill as the trip screen opens it with the end call's trip.
        DriverBillActivity bill = Robolectric.buildActivity(DriverBillActivity.class, new Intent()
                .putExtra("new_request", new Gson().fromJson(ended, NewRequestModel.class))).setup().get();
        // The rider's name is read from the trip given in the extra.
        assertEquals("Rana", text(bill, R.id.userNameTextView));

        ((RatingBar) bill.findViewById(R.id.userRatingBar)).setRating(4.5f);
        // The comment is typed after the add-message row is tapped, in the order the driver takes.
        bill.findViewById(R.id.addMessageTextView).performClick();
        ((TextView) bill.findViewById(R.id.commentEditText)).setText("Friendly");
        // Rating sends the review with the 4.5 rating and the comment.
        bill.findViewById(R.id.rateButton).performClick();

        // Home once the backend has taken the review.
        next(bill, DriverMainActivity.class);
    }
}
