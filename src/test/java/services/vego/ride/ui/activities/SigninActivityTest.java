/*
 * Tests sign-in and sign-up against the backend through AppTest. The successful flows check what
 * is written to the preference store and what the account reports. A table-driven test calls
 * SigninSingupVM directly to read each failing check's toast in order, and a last test searches
 * the country-code picker. The type and toastAfter helpers fill a field and capture the toast one
 * action raises. The no-argument me reads the account with the stored access token, which exists
 * only after a successful sign-in or sign-up.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.CountriesListDialog;
import services.vego.ride.ui.dialogs.RegionListDialog;
import services.vego.ride.viewModels.SigninSingupVM;

/** Sign-in (S2) and sign-up (S3), with the checks they run before a request. */
public class SigninActivityTest extends AppTest {

    @Test
    public void signInStoresTheTokensAndOpensTheAccountsScreen() throws Exception {
        // The account is created on the backend before the screen starts, so sign-in finds it.
        Session rider = signUp("791234567", "Rana");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // Typed with a leading 0, the number is later stored as +962791234567, so the app turns
        // the local form into the international one.
        type(signin, R.id.phoneNumberEditText, "0791234567");
        type(signin, R.id.passwordEditText, "secret");
        // The sign-in button is found by its label, not by an id.
        button(signin.getWindow().getDecorView(), signin.getString(R.string.signin)).performClick();

        next(signin, UserFreeActivity.class);
        assertEquals(rider.id, me().get("id").getAsString());
        assertEquals(rider.tokenId, prefs.getStringData("token_id", ""));
        assertEquals(rider.id, prefs.getStringData("id", ""));
        assertEquals("Rana", prefs.getStringData("name", ""));
        assertEquals("+962791234567", prefs.getStringData("phone", ""));
        // A newly created account is stored in Customer mode.
        assertEquals("Customer", prefs.getStringData("userMode", ""));
    }

    @Test
    public void signUpStoresTheNewAccountAsSignInDoesAndOpensItsScreen() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        signin.findViewById(R.id.signupTextView).performClick();
        SignupActivity signup = next(signin, SignupActivity.class);
        type(signup, R.id.nameEditText, "Omar");
        type(signup, R.id.phoneNumberEditText, "0781112223");
        type(signup, R.id.passwordEditText, "secret");
        signup.findViewById(R.id.countryLayout).performClick();
        // The region row at index 1 is Saudi Arabia, which the account later reports as country id
        // 2; the stored phone keeps the +962 prefix.
        row(dialog(signup, RegionListDialog.class).requireView().findViewById(R.id.countriesRecyclerView), 1).performClick();
        assertEquals("Saudi Arabia", text(signup, R.id.countryTextView));
        ((CheckBox) signup.findViewById(R.id.agreeCheckbox)).setChecked(true);
        button(signup.getWindow().getDecorView(), signup.getString(R.string.signup)).performClick();

        next(signup, UserFreeActivity.class);
        JsonObject user = me();
        assertEquals("Omar", user.get("name").getAsString());
        assertEquals("+962781112223", user.get("phone").getAsString());
        assertEquals(2, user.getAsJsonObject("country").get("id").getAsInt());
        assertEquals(user.get("id").getAsString(), prefs.getStringData("id", ""));
        assertEquals("Omar", prefs.getStringData("name", ""));
        assertEquals("+962781112223", prefs.getStringData("phone", ""));
        assertEquals(user.get("token_id").getAsString(), prefs.getStringData("token_id", ""));
    }

    @Test
    public void signInAndSignUpRefuseBadInputWithTheFirstFailingChecksMessage() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        SigninSingupVM login = ViewModelProviders.of(signin).get(SigninSingupVM.class);
        // Each row gets past the checks the previous row failed: a number of only spaces, a dash
        // and an underscore, one digit short, an empty password, a three-character password, and
        // finally input the backend refuses, because no account was signed up in this test.
        String[][] cases = {
                // phone, password, message
                {" - _ ", "secret", signin.getString(R.string.enter_mobile_number)},
                {"79123456", "secret", signin.getString(R.string.please_check_your_mobile_number)},
                {"791234567", "", signin.getString(R.string.enter_password)},
                {"791234567", "123", signin.getString(R.string.password4digit)},
                {"791234567", "secret", "The phone number or password is incorrect."},
        };
        for (String[] c : cases) {
            type(signin, R.id.phoneNumberEditText, c[0]);
            type(signin, R.id.passwordEditText, c[1]);
            // onClickLogin is called on the view model directly, with a null view.
            assertEquals(c[2], toastAfter(() -> login.onClickLogin(null)));
        }
        // The last table row leaves a well-formed phone and password typed, so each following step
        // changes one input to reach one specific message.
        login.getCountryCode().set("");
        assertEquals(signin.getString(R.string.country_code_is_invalid), toastAfter(() -> login.onClickLogin(null)));
        login.getCountryCode().set("+962");
        prefs.setStringData("deviceToken", "");
        assertEquals(signin.getString(R.string.found_device_id), toastAfter(() -> login.onClickLogin(null)));
        login.setPermissionsPermissionsGranted(false);
        assertEquals(signin.getString(R.string.dont_have_gps_permission), toastAfter(() -> login.onClickLogin(null)));
        login.setPermissionsPermissionsGranted(true);
        ConnectivityManager network = signin.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network info makes the app see no connection; the saved value is
        // restored so the sign-up steps below run online.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(signin.getString(R.string.no_internet_connection), toastAfter(() -> login.onClickLogin(null)));
        shadowOf(network).setActiveNetworkInfo(online);

        signin.findViewById(R.id.signupTextView).performClick();
        SignupActivity signup = next(signin, SignupActivity.class);
        SigninSingupVM register = ViewModelProviders.of(signup).get(SigninSingupVM.class);
        type(signup, R.id.phoneNumberEditText, "791234567");
        type(signup, R.id.passwordEditText, "secret");
        // Sign-up checks the name before the terms box; the phone and password typed here pass, so
        // only those two checks fail in turn.
        assertEquals(signin.getString(R.string.enter_name), toastAfter(() -> register.onClickConfirm(null)));
        type(signup, R.id.nameEditText, "Omar");
        assertEquals(signin.getString(R.string.please_agree_terms_condition), toastAfter(() -> register.onClickConfirm(null)));
    }

    @Test
    public void countryPickerReportsTheRowTappedAfterASearch() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // constraintLayout16 opens the country-code picker, a different dialog from the region
        // list used in sign-up.
        signin.findViewById(R.id.constraintLayout16).performClick();
        View picker = dialog(signin, CountriesListDialog.class).requireView();
        ((EditText) picker.findViewById(R.id.searchEditText)).setText("emirates");
        RecyclerView rows = picker.findViewById(R.id.countriesRecyclerView);
        // Filtering is asynchronous; waiting for exactly one row makes row 0 the match, not the
        // first row of the full list.
        await(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).performClick();
        // The code shown must be that of the filtered row, not of position 0 in the unfiltered
        // list.
        assertEquals("+971", text(signin, R.id.countryCodeTextView));
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Resets the toast record first, so the returned text can only come from a toast this tap
     * raised; await hands back the first non-null text.
     */
    private static String toastAfter(Runnable tap) {
        ShadowToast.reset();
        tap.run();
        return await(ShadowToast::getTextOfLatestToast);
    }


    /** The account the device is signed in as, read from the backend with the stored token. */
    private JsonObject me() throws Exception {
        // A fresh Session carrying only the stored access token; the assertion stops the test if
        // none was stored.
        Session stored = new Session();
        stored.accessToken = prefs.getStringData("access_token", "");
        assertTrue(!stored.accessToken.isEmpty());
        return me(stored);
    }
}
