/*
 * Covers the admin's Charge screen, reached from the seventh row of the home menu after an admin
 * sign-in; its form takes a user id, the admin password and an amount. One test tops up a driver's
 * wallet and reads it back from the backend. The other runs the form's checks, then a password the
 * backend refuses, and shows that a driver's menu has one row fewer.
 */
package services.vego.ride.ui.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.MessageDialogFragment;
import services.vego.ride.ui.fragments.MenuFragment;

public class ChargeActivityTest extends AppTest {

    /** A1: the admin opens Charge from the menu and tops up a driver's wallet. */
    @Test
    public void adminChargesAUser() throws Exception {
        Session driver = driver("791000801", DRIVER_DOCUMENTS, CAR_DOCUMENTS);
        ChargeActivity screen = chargeScreen();
        // After success the amount field is cleared, and the backend reports the 12.5 top-up as
        // "12.50".
        charge(screen, driver.id, "admin1234", "12.5");

        dialog(screen, MessageDialogFragment.class);
        assertEquals("", text(screen, R.id.amountEditText));
        assertEquals("12.50", call(driver, "GET", "users/v1/me/statistics").getAsJsonObject("statistics")
                .get("wallet").getAsString());
    }

    /** The form's checks, first failure only, then the backend's refusal of a wrong password; a driver's menu has no Charge. */
    @Test
    public void chargeChecksItsFields() throws Exception {
        ChargeActivity screen = chargeScreen();
        // Each row holds a user id, a password, an amount and the expected toast; "0.05" and "."
        // both get the same amount message.
        String[][] cases = {{"", "", "", app.getString(R.string.enter_user_id)},
                {"2", "", "", app.getString(R.string.enter_password)},
                {"2", "admin1234", "", app.getString(R.string.enter_amount)},
                {"2", "admin1234", "0.05", app.getString(R.string.amount_must_be_more_than_0)},
                {"2", "admin1234", ".", app.getString(R.string.amount_must_be_more_than_0)}};
        for (String[] c : cases) {
            charge(screen, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Every field passes the form's checks here, so the refusal comes later from the backend.
        charge(screen, "2", "wrong", "5");
        await(() -> "The password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));

        signIn(driver("791000802", DRIVER_DOCUMENTS, CAR_DOCUMENTS));
        // Six rows against the admin's seven: the driver's menu has no Charge row.
        assertEquals(6, menu(launch(DriverMainActivity.class)).getAdapter().getItemCount());
    }

    /** The admin signed in on this device, at home, opens Charge from the menu. */
    private ChargeActivity chargeScreen() throws Exception {
        // No session exists yet, so the admin signs in with the password grant and the test device
        // token.
        JsonObject answer = call(null, "POST", "users/v1/oauth/token", "grant_type", "password",
                "username", "+962790000000", "password", "admin1234", "device_token", DEVICE);
        signIn(session(answer));
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        locate(ABDALI);
        UserFreeActivity home = launch(UserFreeActivity.class);
        RecyclerView items = menu(home);
        assertEquals(7, items.getAdapter().getItemCount());
        // Row 6, the last of the seven, opens Charge.
        row(items, 6).performClick();
        return next(home, ChargeActivity.class);
    }

    private static RecyclerView menu(FragmentActivity home) {
        // Yields null until a MenuFragment has its view and the list in it has an adapter, so the
        // await keeps waiting; the first such fragment is used.
        return await(() -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuFragment && f.getView() != null).findFirst()
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.recyclerView))
                .filter(rows -> rows.getAdapter() != null).orElse(null));
    }

    /**
     * Fills all three fields, empty strings included, and then taps send, so each case starts from
     * only what it sets.
     */
    private static void charge(ChargeActivity screen, String userId, String password, String amount) {
        ((TextView) screen.findViewById(R.id.userIdEditText)).setText(userId);
        ((TextView) screen.findViewById(R.id.passwordEditText)).setText(password);
        ((TextView) screen.findViewById(R.id.amountEditText)).setText(amount);
        screen.findViewById(R.id.sendButton).performClick();
    }
}
