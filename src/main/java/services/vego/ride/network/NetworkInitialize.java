package services.vego.ride.network;

import android.content.Context;

import c.c.b.e_2;

import d.a.b.b_2;

import g.b0;
import g.d0;
import g.f0;
import g.m0.a_2;
import g.y;

import j.u;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import services.vego.ride.base.MyApp;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.SharedPreferenceHelper;

/**
 * Builds the HTTP client, the Retrofit service and the socket; the shared preference helper is
 * held in a static field.
 */
public final class NetworkInitialize {

    public static SharedPreferenceHelper sharedPreferenceHelper;
    public static final NetworkInitialize INSTANCE = new NetworkInitialize();

    private NetworkInitialize() {}

    public final SharedPreferenceHelper getSharedPreferenceHelper() {
        return sharedPreferenceHelper;
    }

    public final void setSharedPreferenceHelper(SharedPreferenceHelper sharedPreferenceHelper) {
        NetworkInitialize.sharedPreferenceHelper = sharedPreferenceHelper;
    }


    /**
     * Each call creates a new builder and replaces the static preference helper.
     */
    private final b0.a_2 provideOkHttpClientInterceptor() {
        Context applicationContext = MyApp.Companion.getContext().getApplicationContext();
        setSharedPreferenceHelper(new SharedPreferenceHelper(applicationContext).getInstance());
        a_2 logging = new a_2(null, 1, null);
        // Request lines only, so the bearer token never reaches the log
        logging.b(a_2.a_3.BASIC);
        b0.a_2 client = new b0.a_2();
        client.a(new y() {
            @Override
            public f0 intercept(y.a_2 chain) {
                d0.a_2 requestBuilder;
                // The Authorization header is added only when a token is stored; otherwise the
                // request goes out without it.
                if (!CommonUtils.INSTANCE.isEmpty(sharedPreferenceHelper.getStringData("access_token", ""))) {
                    String token = "Bearer " + sharedPreferenceHelper.getStringData("access_token", "-1");
                    requestBuilder = chain.d().i()
                        .a("Content-type", "application/json")
                        .a("Accept", "application/json")
                        .a("Authorization", token);
                } else {
                    requestBuilder = chain.d().i()
                        .a("Content-type", "application/json")
                        .a("Accept", "application/json");
                }
                // X-localization is added on every request, and it is empty when no language is
                // stored.
                d0 newRequest =
                    requestBuilder
                    .a("X-localization", sharedPreferenceHelper.getStringData("language", ""))
                    .b();
                return chain.a(newRequest);
            }
        });
        // Sixty seconds each for the two timeouts set here.
        client.K(60L, TimeUnit.SECONDS);
        client.d(60L, TimeUnit.SECONDS);
        client.a(logging);
        return client;
    }


    private final u.b_2 provideRetrofitBuilder() {
        a_2 logging = new a_2(null, 1, null);
        logging.b(a_2.a_3.BODY);
        // The client this logger is added to is thrown away; the client passed to Retrofit below
        // is built by a new call and has only BASIC logging.
        provideOkHttpClientInterceptor().a(logging);
        return new u.b_2()
                .a(j.z.a.a_2.f(new e_2()))
                .f(provideOkHttpClientInterceptor().b())
                .b("https://api.rideapp.example/");
    }


    /**
     * The first builder call only creates objects that are discarded; the second one supplies the
     * service.
     */
    public final ApiServices provideRetrofit() {
        provideRetrofitBuilder();
        return (ApiServices) provideRetrofitBuilder()
            .d()
            .b(ApiServices.class);
    }


    /**
     * Returns null when the URL cannot be parsed, so callers must check for null.
     */
    public final d.a.b.e_2 provideSocket() {
        b_2.a_2 opts = new b_2.a_2();
        opts.z = true;
        opts.r = true;
        // websocket is listed first and polling second.
        opts.l = new String[]{"websocket", "polling"};
        opts.p = "transport=websocket";
        d.a.b.e_2 mSocket = null;
        try {
            mSocket = b_2.a(
                "https://socket.rideapp.example:8443/mobile",
                opts
            );
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return mSocket;
    }

}
