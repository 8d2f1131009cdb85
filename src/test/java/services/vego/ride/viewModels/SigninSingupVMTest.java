/*
 * Robolectric tests that run SigninSingupVM's login against a MockWebServer, whose address is
 * handed over through the ride.api.url system property. Before each test setUp starts a fresh
 * server, stores a device token and builds the view model, and tearDown stops the server and
 * clears the property. One test checks the posted form fields and the delivered user; the other
 * checks the toasts for two failing responses.
 */
package services.vego.ride.viewModels;

import static org.junit.Assert.assertEquals;
import static services.vego.ride.AppTest.await;

import android.app.Application;


import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.models.register.UserInfoModel;
import services.vego.ride.utils.SharedPreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SigninSingupVMTest {
    private MockWebServer server;
    private SigninSingupVM viewModel;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the view model is built, so the login request goes to the mock server's root
        // URL.
        System.setProperty("ride.api.url", server.url("/").toString());
        Application application = RuntimeEnvironment.getApplication();
        // The stored token must reach the login form as device_token.
        new SharedPreferenceHelper(application).setStringData("deviceToken", "device-1");
        viewModel = new SigninSingupVM(application);
        viewModel.setPermissionsPermissionsGranted(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // System properties live for the whole JVM, so clearing this keeps the address from
        // reaching later tests.
        System.clearProperty("ride.api.url");
    }

    @Test
    public void loginPostsTheFormAndDeliversTheUser() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"message\":\"ok\",\"token\":{\"access_token\":\"abc\",\"token_id\":\"t1\"},"
                        + "\"user\":{\"id\":\"7\",\"name\":\"Rana\",\"phone\":\"+962791234567\"}}"));
        // Entered with a leading 0; the form must carry +962791234567, so the 0 is dropped and the
        // country code added.
        viewModel.getMobileNumber().set("0791234567");
        viewModel.getPassword().set("secret");
        viewModel.setLatitude(31.95);
        viewModel.setLongitude(35.91);

        viewModel.onClickLogin(null);

        // Waits up to five seconds and gives null if no request came, which then fails on the next
        // line.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/users/v1/oauth/token", request.getPath());
        Map<String, String> form = form(request.getBody().readUtf8());
        assertEquals("password", form.get("grant_type"));
        assertEquals("+962791234567", form.get("username"));
        assertEquals("secret", form.get("password"));
        assertEquals("device-1", form.get("device_token"));
        assertEquals("31.95", form.get("latitude"));
        assertEquals("35.91", form.get("longitude"));
        UserInfoModel user = await(viewModel.getLoginLiveData()::getValue);
        assertEquals("abc", user.getToken().getAccess_token());
        assertEquals("Rana", user.getUser().getName());
    }

    @Test
    public void loginErrorShowsTheServerMessageOrTheFallbackText() throws Exception {
        // Responses are served in queue order, one per click: the 401 has a plain errors string,
        // while the 422 has an errors object, which must give the fallback toast text.
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"message\":\"Wrong password\",\"errors\":\"Wrong password\"}"));
        server.enqueue(new MockResponse().setResponseCode(422)
                .setBody("{\"message\":\"Invalid\",\"errors\":{\"password\":[\"required\"]}}"));
        viewModel.getMobileNumber().set("791234567");
        viewModel.getPassword().set("secret");

        viewModel.onClickLogin(null);
        assertEquals("Wrong password", await(ShadowToast::getTextOfLatestToast));
        // Without the reset, the second await could read the first toast's text.
        ShadowToast.reset();
        viewModel.onClickLogin(null);
        assertEquals("Can't format error Json", await(ShadowToast::getTextOfLatestToast));
        assertEquals(false, viewModel.isLoading().get());
    }

    /**
     * Splits the URL-encoded body on & and each pair at its first =, so a value holding = stays
     * whole; %2B962791234567 decodes to +962791234567, and a repeated key keeps its last value.
     */
    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8.name()),
                    URLDecoder.decode(parts[1], StandardCharsets.UTF_8.name()));
        }
        return fields;
    }
}
