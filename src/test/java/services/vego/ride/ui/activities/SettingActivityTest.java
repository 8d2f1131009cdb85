/*
 * Tests the settings screen as a signed-in rider: picking each language from the spinner dialog,
 * opening the about, policy and terms pages, and logging out. The before method signs up a fresh
 * rider and builds the screen. The after method resets the default locale to US English, so a
 * locale left by one test does not carry into the next.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.LogoutDialogFragment;
import services.vego.ride.ui.dialogs.SpinnerDialogFragment;

/** Settings: S14 language, S15 about, policy and terms pages, S16 log out. */
public class SettingActivityTest extends AppTest {
    /**
     * Rebuilt inside the language loop, so each pass checks a freshly created screen.
     */
    private SettingActivity settings;

    @Before
    public void signedInRider() throws Exception {
        signIn(signUp("791234567", "Rana"));
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void englishAgain() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void theChosenLanguageRestartsTheAppAndTheScreensFollowIt() {
        // English comes last, so the loop ends with the stored language back on English.
        String[][] languages = {
                // row, stored code, title of the settings screen, layout direction
                {"1", "ar", "الإعدادات", String.valueOf(View.LAYOUT_DIRECTION_RTL)},
                {"2", "fr", "Paramètres", String.valueOf(View.LAYOUT_DIRECTION_LTR)},
                {"0", "en", "Settings", String.valueOf(View.LAYOUT_DIRECTION_LTR)},
        };
        for (String[] language : languages) {
            settings.findViewById(R.id.languageTextView).performClick();
            RecyclerView rows = dialog(settings, SpinnerDialogFragment.class).requireView().findViewById(R.id.spinnerRecyclerView);
            // The row index to click comes from the first column.
            row(rows, Integer.parseInt(language[0])).performClick();
            // A language choice restarts at the splash screen, and then the stored code is
            // checked.
            next(settings, SplashScreenActivity.class);
            assertEquals(language[1], prefs.getStringData("language", ""));

            // A screen built afterwards must show the stored language's title and layout
            // direction; Arabic gives right-to-left.
            settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(language[2], text(settings, R.id.textView13));
            assertEquals(Integer.parseInt(language[3]), settings.getWindow().getDecorView().getLayoutDirection());
        }
    }

    @Test
    public void aboutPolicyAndTermsShowTheirPages() {
        int[] links = {R.id.aboutTextView, R.id.policyTextView, R.id.termsTextView};
        String[] titles = {"About us", "Privacy policy", "Terms and conditions"};
        for (int i = 0; i < links.length; i++) {
            settings.findViewById(links[i]).performClick();
            PagesActivity page = next(settings, PagesActivity.class);
            // The title loads later, so the lambda yields null while it is empty and the awaited
            // value is the first non-empty title.
            assertEquals(titles[i], await(() -> text(page, R.id.titleTextView).isEmpty() ? null : text(page, R.id.titleTextView)));
            assertEquals(false, text(page, R.id.contentTextView).isEmpty());
        }
    }

    @Test
    public void logOutForgetsTheAccountAndReturnsToSignIn() {
        settings.findViewById(R.id.logoutButton).performClick();
        dialog(settings, LogoutDialogFragment.class).requireView().findViewById(R.id.okButton).performClick();
        next(settings, SigninActivity.class);
        for (String key : new String[]{"access_token", "token_id", "id", "name", "phone"}) {
            // The key is the assertion message, so a failure names the field that was not cleared.
            assertEquals(key, "", prefs.getStringData(key, "?"));
        }
        // tripId is reset to -1, not emptied like the other keys.
        assertEquals("-1", prefs.getStringData("tripId", ""));
        // Sign-in must still launch after logout.
        launch(SigninActivity.class);
    }
}
