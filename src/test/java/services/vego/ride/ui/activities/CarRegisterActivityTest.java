/*
 * Walks a newly registered driver through CarRegisterActivity: choosing make, model and colour in
 * SelectCarActivity, typing the year and plate, picking the licence expiry, and seeing each
 * validation toast in turn. The chosen car lives in the object returned by
 * Constants.Companion_2.getSelectCar(), which persists between tests. The setup therefore clears
 * it, and some tests write to it directly to skip a picker. Each picker is built by hand from the
 * intent the register screen started, and idling the main looper runs the work that the taps post.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.base.Constants;
import services.vego.ride.databinding.ActivityRegisterCarBinding;
import services.vego.ride.models.cars.CarSelectedBody;

public class CarRegisterActivityTest extends AppTest {
    /**
     * Both fields are set by registeredDriver before each test; screen is the launched register
     * activity.
     */
    private Session session;
    private CarRegisterActivity screen;

    /** A driver who gave the details on this device: the app opens the car registration. */
    @Before
    public void registeredDriver() throws Exception {
        // A new process: no car chosen yet.
        CarSelectedBody car = Constants.Companion_2.getSelectCar();
        // Sets every field back to empty, so a car chosen in an earlier test cannot pass the
        // checks.
        car.setMake("");
        car.setMakeId("");
        car.setModel("");
        car.setModelId("");
        car.setColor("");
        car.setColoId("");
        session = signUp("791000201", "Omar");
        call(session, "PUT", "users/v1/switch-driver-customer");
        call(session, "POST", "users/v1/me", "name", "Omar", "address", "Abdoun", "gender", "0");
        signIn(session);
        screen = launch(CarRegisterActivity.class);
    }

    /** D2: make, model and colour picked in SelectCarActivity, year, plate and expiry typed; the car is added. */
    @Test
    public void driverAddsTheCar() throws Exception {
        makeRow().performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The picker is built from the intent the make row started, so it gets the same extras;
        // the three taps below go through make, model and colour in this one activity.
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class, pick).setup().get();
        tapFirstRow(select); // Toyota
        tapFirstRow(select); // Corolla
        tapFirstRow(select); // White
        // Hands the picker's result back to the register screen, which then shows the chosen
        // model.
        returnResult(select, screen);
        assertEquals("Corolla", text(screen, R.id.carModelTextView));
        ((TextView) screen.findViewById(R.id.carYearEditText)).setText("2019");
        ((TextView) screen.findViewById(R.id.licensePlateEditText)).setText("20-12345");
        pickExpiry(2031);
        screen.findViewById(R.id.nextButton).performClick();

        next(screen, UploadDocumentsActivity.class);
        JsonObject user = me(session);
        assertEquals("driverHasCar", user.get("status").getAsString());
    }

    /** The car's checks, first failure only; a model is picked only after a make. */
    @Test
    public void nextShowsTheFirstMissingChoice() throws Exception {
        // With no make chosen, the model row only shows the select_car_type toast.
        screen.findViewById(R.id.carModelTextView).performClick();
        assertEquals(app.getString(R.string.select_car_type), ShadowToast.getTextOfLatestToast());
        assertNext(app.getString(R.string.select_car_model));
        // Writes to the shared car directly instead of going through the picker.
        Constants.Companion_2.getSelectCar().setModelId("101");
        assertNext(app.getString(R.string.select_car_color));
        Constants.Companion_2.getSelectCar().setColoId("c1");
        assertNext("Enter Car Year");
        ((TextView) screen.findViewById(R.id.carYearEditText)).setText("1999");
        // 1999 is below the lower bound of 2000.
        assertNext("Year must be between 2000 to current year");
        ((TextView) screen.findViewById(R.id.carYearEditText)).setText("2019");
        assertNext("Enter License Plate");
        ((TextView) screen.findViewById(R.id.licensePlateEditText)).setText("20-12345");
        assertNext("License Expire At");
        // The backend's own check: an expired licence.
        pickExpiry(2020);
        screen.findViewById(R.id.nextButton).performClick();
        await(() -> "The licence has expired.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With no network each step of the car's choice says so and takes its loader down. */
    @Test
    public void carStepsOfflineShowNoLoader() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Without a make id the model row only shows a toast, as the previous test shows; with
        // one, it opens its picker too.
        Constants.Companion_2.getSelectCar().setMakeId("1");
        for (View row : new View[]{makeRow(), screen.findViewById(R.id.carModelTextView), screen.findViewById(R.id.carColorTexView)}) {
            row.performClick();
            SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            // Runs the picker's posted work, which must show the no-connection toast and hide the
            // progress bar.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, select.findViewById(R.id.progressBar).getVisibility());
        }
    }

    /** The layout's own make row (the car type rows above it reuse its id). */
    private View makeRow() {
        // Reads the row through the binding of the content view's first child, the root the
        // activity set, because findViewById would return the first view carrying that id.
        return ((ActivityRegisterCarBinding) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content))
                .getChildAt(0))).carTypeTextView;
    }

    private void assertNext(String message) {
        screen.findViewById(R.id.nextButton).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void pickExpiry(int year) {
        screen.findViewById(R.id.licenseExpireTextView).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, and the screen shows it 1-based, so a year of 2031 gives 2031-01-31.
        dialog.updateDate(year, 0, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(year + "-01-31", text(screen, R.id.licenseExpireTextView));
    }

    private static void tapFirstRow(Activity select) {
        // The list is awaited on each call, since its rows may not be loaded yet; idling
        // afterwards runs what the tap posted.
        row(await(() -> select.findViewById(R.id.recyclerView)), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
