/*
 * Tests where the launch screen sends the user. It uses a local MockWebServer whose URL goes into
 * the ride.api.url system property before each test and is removed after. A fresh install goes to
 * sign-in with no request. A store version property of 1.1 shows an update dialog that cannot be
 * cancelled and keeps the user on the splash. A stored access token makes the splash fetch
 * users/v1/me and open the screen for the reported mode and status. The class uses the Robolectric
 * runner directly, with AppTest's static await; nextScreen returns the class name of the activity
 * the splash starts.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static services.vego.ride.AppTest.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import services.vego.ride.R;

import services.vego.ride.utils.SharedPreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Started fresh in setUp and shut down in tearDown, so each test has its own request count and
     * response queue.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before any screen is built, so the app's requests reach this server.
        System.setProperty("ride.api.url", server.url("/").toString());
        // The system starts the app's content providers with its process.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "services.vego.ride.firebaseinitprovider");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("ride.api.url");
    }

    @Test
    public void freshInstallReachesSignIn() throws Exception {
        assertEquals(SigninActivity.class.getName(), nextScreen());
        // Zero recorded requests: with no stored token the splash does not call the backend.
        assertEquals(0, server.getRequestCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewerVersionInTheStoreIsOfferedAndKeepsTheUserThere() {
        // Cleared in finally, so a failing assertion cannot leave the update offer active for
        // later tests.
        System.setProperty("ride.store.version", "1.1");
        try {
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Advances the main looper three seconds before the dialog is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(update.isShowing());
            assertEquals(splash.getString(R.string.txt_update_avail), shadowOf(update).getTitle().toString());
            assertFalse(shadowOf(update).isCancelable());
            // No screen was started: the dialog keeps the user on the splash.
            assertNull(shadowOf(splash).getNextStartedActivity());
            // The positive button opens the store page, which appears as the data of the next
            // started intent once the looper idles.
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://play.google.com/store/apps/details?id=services.vego.ride",
                    shadowOf(splash).getNextStartedActivity().getDataString());
        } finally {
            System.clearProperty("ride.store.version");
        }
    }

    @Test
    public void storedTokenOpensTheScreenOfEachStatus() throws Exception {
        // Any stored token will do; the checks below only confirm it is sent as a bearer token.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).setStringData("access_token", "abc");
        // Each row gives the mode and status the server reports and the screen expected. For
        // example, driverHasCar leads to UploadDocumentsActivity, while driverDocsUploaded leads
        // to CarRegisterActivity.
        Object[][] routes = {
                {"Driver", "driverNotRegistered", DriverRegistrationActivity.class},
                {"Driver", "driverRegistered", CarRegisterActivity.class},
                {"Driver", "driverDocsUploaded", CarRegisterActivity.class},
                {"Driver", "driverHasCar", UploadDocumentsActivity.class},
                {"Driver", "driverPendingApproval", DriverMainActivity.class},
                {"Driver", "driverBlocked", DriverMainActivity.class},
                {"Driver", "driverAvailable", DriverMainActivity.class},
                {"Driver", "tripStarted", TripMapActivity.class},
                {"Customer", "customerAvailable", UserFreeActivity.class},
                {"Customer", "tripRequested", UserFreeActivity.class},
                {"Customer", "customerBlocked", UserFreeActivity.class},
                {"Customer", "tripAccepted", UserMainMapActivity.class},
        };
        for (Object[] route : routes) {
            // One response is queued per row before that row's splash is built.
            server.enqueue(new MockResponse().setBody("{\"message\":\"\",\"user\":{\"id\":7,\"name\":\"Rana\","
                    + "\"mode\":\"" + route[0] + "\",\"status\":\"" + route[1] + "\",\"currency\":\"JD\","
                    + "\"statusDetails\":{\"title\":\"t\",\"description\":\"d\"}}}"));
            // The status is the assertion message, so a failing row names itself.
            assertEquals((String) route[1], ((Class<?>) route[2]).getName(), nextScreen());
            // Waits up to five seconds for the recorded request, then checks its path and that the
            // stored token went out as a bearer header.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/users/v1/me", request.getPath());
            assertEquals("Bearer abc", request.getHeader("Authorization"));
        }
    }

    /** Starts the launcher and runs the main looper until it starts the next screen. */
    private static String nextScreen() {
        // Builds the splash through create, start and resume, then advances the main looper two
        // seconds so delayed navigation can run.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // await returns the started intent once one exists; its component names the target screen.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        return next.getComponent().getClassName();
    }
}
