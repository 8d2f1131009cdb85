/*
 * Builds the app's networking objects: a Retrofit ApiServices and a Socket.IO client socket. The
 * ApiServices sits on an OkHttp client that adds JSON headers, the stored bearer token and a
 * language header to each request. Each provideRetrofit call creates a new Retrofit instance and
 * client, taking its context from MyApp.Companion.getContext(). The interceptor reads the token
 * and language from SharedPreferenceHelper at request time, so a login or language change affects
 * the next request without rebuilding the client.
 */
package services.vego.ride.network;

import android.content.Context;

import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import services.vego.ride.base.MyApp;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.SharedPreferenceHelper;

public final class NetworkInitialize {

    /**
     * Static and replaced on every client build; the interceptor reads this field on each request,
     * so it uses the helper stored most recently.
     */
    public static SharedPreferenceHelper sharedPreferenceHelper;
    public static final NetworkInitialize INSTANCE = new NetworkInitialize();

    private NetworkInitialize() {}

    public final SharedPreferenceHelper getSharedPreferenceHelper() {
        return sharedPreferenceHelper;
    }

    public final void setSharedPreferenceHelper(SharedPreferenceHelper sharedPreferenceHelper) {
        NetworkInitialize.sharedPreferenceHelper = sharedPreferenceHelper;
    }


    private final OkHttpClient.Builder provideOkHttpClientInterceptor() {
        Context applicationContext = MyApp.Companion.getContext().getApplicationContext();
        setSharedPreferenceHelper(new SharedPreferenceHelper(applicationContext).getInstance());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request lines only, so the bearer token never reaches the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder requestBuilder;
                // Authorization is added only when a non-empty access_token is stored; until then
                // requests carry just the JSON and language headers.
                if (!CommonUtils.INSTANCE.isEmpty(sharedPreferenceHelper.getStringData("access_token", ""))) {
                    String token = "Bearer " + sharedPreferenceHelper.getStringData("access_token", "-1");
                    requestBuilder = chain.request().newBuilder()
                        .addHeader("Content-type", "application/json")
                        .addHeader("Accept", "application/json")
                        .addHeader("Authorization", token);
                } else {
                    requestBuilder = chain.request().newBuilder()
                        .addHeader("Content-type", "application/json")
                        .addHeader("Accept", "application/json");
                }
                // X-localization is added to every request; with no stored language it is sent as
                // an empty value.
                Request newRequest =
                    requestBuilder
                    .addHeader("X-localization", sharedPreferenceHelper.getStringData("language", ""))
                    .build();
                return chain.proceed(newRequest);
            }
        });
        // Read and connect each wait up to 60 seconds before the call fails with a timeout.
        client.readTimeout(60L, TimeUnit.SECONDS);
        client.connectTimeout(60L, TimeUnit.SECONDS);
        client.addInterceptor(logging);
        return client;
    }


    private final Retrofit.Builder provideRetrofitBuilder() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        provideOkHttpClientInterceptor().addInterceptor(logging);
        // The base URL comes from the ride.api.url system property with a built-in fallback;
        // Retrofit requires it to end in a slash so the relative paths in ApiServices append to
        // it.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(provideOkHttpClientInterceptor().build())
                .baseUrl(System.getProperty("ride.api.url", "https://api.rideapp.example/"));
    }


    public final ApiServices provideRetrofit() {
        provideRetrofitBuilder();
        return provideRetrofitBuilder()
            .build()
            .create(ApiServices.class);
    }


    /**
     * forceNew gives each call its own connection manager instead of a shared one, reconnection
     * retries after a dropped link, and the transports are tried in order, websocket first.
     */
    public final Socket provideSocket() {
        IO.Options opts = new IO.Options();
        opts.forceNew = true;
        opts.reconnection = true;
        opts.transports = new String[]{"websocket", "polling"};
        opts.query = "transport=websocket";
        // Stays null if the URL cannot be parsed, since the exception is only printed; callers
        // must null-check the result and call connect() themselves, because creating the socket
        // does not connect it.
        Socket mSocket = null;
        try {
            mSocket = IO.socket(
                System.getProperty("ride.socket.url", "https://socket.rideapp.example:8443/mobile"),
                opts
            );
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return mSocket;
    }

}
