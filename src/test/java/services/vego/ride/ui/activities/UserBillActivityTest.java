/*
 * Runs one whole ride against the backend: a rider signs up, an online driver takes the trip
 * through accept, arrive, start and end, and the rider's main map is then expected to move on to
 * the bill. The bill's total, driver name, distance and rows are checked against what the end step
 * returned. The rider then rates driver and car and adds a comment; afterwards the screen should
 * go to UserFreeActivity, the rider should be customerAvailable and the driver's rate should be
 * 4.0.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import services.vego.ride.AppTest;
import services.vego.ride.R;

public class UserBillActivityTest extends AppTest {

    @Test
    public void ratesTheDriverAndTheCarAfterTheBill() throws Exception {
        Session rider = signUp("791000201", "Rana");
        signIn(rider);
        Session driver = onlineDriver("791000202", RAINBOW_STREET);
        String trip = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // ended is the trip as the end step returned it; price, route distance and customerBill
        // are read from it below.
        JsonObject ended = driveTrip(driver, trip, "accept", "arrive", "start", "end");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // The trip has already ended when the main map opens, so the bill is the next screen
        // expected.
        UserBillActivity bill = next(launch(UserMainMapActivity.class), UserBillActivity.class);

        assertEquals(bill.getString(R.string.price_with_currency, ended.get("price").getAsString(), "JD"),
                text(bill, R.id.totalCashTextView));
        assertEquals("Driver 791000202", text(bill, R.id.userNameTextView));
        assertEquals(ended.getAsJsonObject("route").getAsJsonObject("distance").get("text").getAsString(),
                text(bill, R.id.distanceTextView));
        RecyclerView rows = bill.findViewById(R.id.recyclerView);
        // The bill's list has one row for each customerBill entry.
        assertEquals(ended.getAsJsonArray("customerBill").size(), rows.getAdapter().getItemCount());
        // The rows are amounts: the first is the fare, with the currency.
        assertEquals(bill.getString(R.string.price_with_currency, ended.get("price").getAsString(), "JD"),
                text(row(rows, 0), R.id.valueTextView));

        ((RatingBar) bill.findViewById(R.id.userRatingBar)).setRating(4);
        ((RatingBar) bill.findViewById(R.id.carRatingBar)).setRating(5);
        // The comment field is checked to be visible after the add-message tap.
        bill.findViewById(R.id.addMessageTextView).performClick();
        EditText comment = bill.findViewById(R.id.commentEditText);
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.setText("Smooth ride");
        bill.findViewById(R.id.rateButton).performClick();

        next(bill, UserFreeActivity.class);
        assertEquals("customerAvailable", me(rider).get("status").getAsString());
        // 4.0 matches the user rating bar set to 4; the car's rating of 5 is not checked here.
        assertEquals("4.0", call(driver, "GET", "users/v1/me/statistics").getAsJsonObject("statistics")
                .getAsJsonObject("rate").get("driver").getAsString());
    }
}
