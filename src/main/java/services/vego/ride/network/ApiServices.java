/*
 * Declares the HTTP endpoints of the ride backend as a Retrofit interface, which
 * NetworkInitialize.provideRetrofit turns into a working implementation. All its calls share one
 * OkHttp client, base URL and Gson converter. Each method returns a Call that does nothing until
 * execute() or enqueue() is invoked, and a Call runs only once, so clone() it to retry. Form
 * endpoints send their fields url-encoded, multipart endpoints send a text part plus a file part,
 * and Gson parses each response into the model named in the return type.
 */
package services.vego.ride.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;
import retrofit2.http.FieldMap;

import java.util.Map;

import services.vego.ride.models.addDeviceModel.AddDeviceModel;
import services.vego.ride.models.cancellation.CancellationsModel;
import services.vego.ride.models.carTypes.CarTypsModel;
import services.vego.ride.models.cars.add.AddCarModel;
import services.vego.ride.models.cars.colors.ColorsModel;
import services.vego.ride.models.cars.makes.MakesModel;
import services.vego.ride.models.cars.models.CarModelsModel;
import services.vego.ride.models.complaint.ComplaintModel;
import services.vego.ride.models.countries.CountriesRegionModel;
import services.vego.ride.models.documents.DocumentsModel;
import services.vego.ride.models.documents.driverDocumentList.DocumentListModel;
import services.vego.ride.models.geocoding.GeocodingModel;
import services.vego.ride.models.history.HistoryTripModel;
import services.vego.ride.models.notifications.NotificationsModel;
import services.vego.ride.models.offer.OfferModel;
import services.vego.ride.models.offer.PromoModel;
import services.vego.ride.models.pages.PagesModel;
import services.vego.ride.models.placesAutoComplete.PlacesAutoCompleteModel;
import services.vego.ride.models.register.UserInfoModel;
import services.vego.ride.models.request.Trip;
import services.vego.ride.models.route.RouteModel;
import services.vego.ride.models.statistics.StatisticsModel;
import services.vego.ride.models.updateProfile.UpdateProfileModel;
import services.vego.ride.models.uploadImage.UploadImageModel;

public interface ApiServices {
    @GET("services/v1/types")
    Call<CarTypsModel> typesApi();

    /**
     * Every map entry becomes a form field named by its key; Retrofit throws if the map holds a
     * null key or value.
     */
    @FormUrlEncoded
    @POST("users/v1/register")
    Call<UserInfoModel> registerApi(@FieldMap Map<String, String> params);


    @GET("services/v1/Countries")
    Call<CountriesRegionModel> countriesApi();


    @FormUrlEncoded
    @POST("tools/v1/feedback")
    Call<ComplaintModel> feedbackApi(@FieldMap Map<String, String> params);


    /**
     * Returns the raw ResponseBody rather than a model; the caller must read or close it so the
     * connection is released.
     */
    @FormUrlEncoded
    @POST("tools/v1/reviews")
    Call<ResponseBody> reviewsApi(@FieldMap Map<String, String> params);


    @GET("tools/v1/cancellations")
    Call<CancellationsModel> cancellationApi();


    @GET("tools/v1/notifications")
    Call<NotificationsModel> getNotificationsApi();


    @GET("users/v1/me/trips")
    Call<HistoryTripModel> tripsApi();


    /**
     * The page value is URL-encoded into the path segment, and a null value throws instead of
     * building a request.
     */
    @GET("pages/v1/page/{page}")
    Call<PagesModel> pageApi(@Path("page") String page);

    @GET("users/v1/me/statistics")
    Call<StatisticsModel> statisticsApi();

    /**
     * A null argument for any of these query parameters is left out of the URL rather than sent
     * empty.
     */
    @GET("trips/tools/v1/places_autocomplete")
    Call<PlacesAutoCompleteModel> placesAutoCompleteApi(
        @Query("input") String input,
        @Query("components") String components,
        @Query("language") String language
    );


    @FormUrlEncoded
    @POST("users/v1/oauth/token")
    Call<UserInfoModel> loginApi(@FieldMap Map<String, String> params);


    /**
     * With no parameters Retrofit sends an empty PUT body, so the only identity sent is the
     * Authorization header added by NetworkInitialize's interceptor.
     */
    @PUT("users/v1/switch-driver-customer")
    Call<UserInfoModel> switchUser();


    @PUT("users/v1/driver/switch-online-offline")
    Call<UserInfoModel> switchDriverStatus();


    @FormUrlEncoded
    @PUT("users/v1/me/country")
    Call<ResponseBody> addCountryApi(@Field("country_id") String countryId);

    @GET("users/v1/me")
    Call<UserInfoModel> userStatusApi();

    @FormUrlEncoded
    @POST("users/v1/me")
    Call<UpdateProfileModel> updateProfile(@FieldMap Map<String, String> params);

    @GET("users/v1/me/documents")
    Call<DocumentsModel> documents();


    /**
     * The leading slash makes this path resolve from the host root, so any path in the base URL is
     * dropped here, while paths without the slash are appended to it.
     */
    @GET("/users/v2/driver/documentsList")
    Call<DocumentListModel> driverDocumentsListApi();


    @GET("cars/v1/colors")
    Call<ColorsModel> carColors();


    @GET("cars/v1/makes")
    Call<MakesModel> carMakes();


    @GET("cars/v1/0/documents")
    Call<DocumentsModel> carDocuments();


    /**
     * Also resolves from the host root because of the leading slash.
     */
    @GET("/cars/v1/0/documentsList")
    Call<DocumentListModel> carDocumentsListApi();


    @GET("cars/v1/makes/{makeId}/models")
    Call<CarModelsModel> carModels(@Path("makeId") String makeId);


    @FormUrlEncoded
    @POST("cars/v1/car")
    Call<AddCarModel> addCar(
        @FieldMap Map<String, String> params
    );


    /**
     * The text part is sent under the name field; the file part has no name here, so the caller
     * must build it with its own name and filename, for example with
     * MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("users/v1/me/images")
    Call<UploadImageModel> uploadImage(@Part("field") RequestBody field, @Part MultipartBody.Part file);


    @Multipart
    @POST("tools/v1/feedback/image")
    Call<UploadImageModel> uploadComplaintImageApi(
        @Part("feedback_id") RequestBody field,
        @Part MultipartBody.Part file
    );


    @Multipart
    @POST("cars/v1/1/images")
    Call<UploadImageModel> uploadCarImage(
        @Part("field") RequestBody field,
        @Part MultipartBody.Part file
    );


    @FormUrlEncoded
    @POST("trips/v2/trip")
    Call<Trip> createRequestApi(@FieldMap Map<String, String> params);


    /**
     * The int cause goes out as its decimal text in the cancellation_id field.
     */
    @FormUrlEncoded
    @PUT("trips/v1/trip/cancel")
    Call<ResponseBody> cancelTripApi(
        @Field("trip_id") String tripid,
        @Field("cancellation_id") int cause
    );


    @FormUrlEncoded
    @POST("users/v1/device")
    Call<AddDeviceModel> addDeviceApi(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @PUT("trips/v1/trip/driver/reject")
    Call<ResponseBody> rejectTripApi(@Field("trip_id") String trip_id);

    @FormUrlEncoded
    @PUT("trips/v1/trip/driver/accept")
    Call<Trip> acceptTripApi(
        @Field("trip_id") String trip_id,
        @Field("latitude") String latitude,
        @Field("longitude") String longitude
    );

    /**
     * Unlike acceptTripApi and startTripApi, longitude comes before latitude here and the fields
     * are named pickup_longitude and pickup_latitude, so check the argument order at call sites.
     */
    @FormUrlEncoded
    @PUT("trips/v1/trip/driver/arrive")
    Call<Trip> arrivedTripApi(
        @Field("trip_id") String trip_id,
        @Field("pickup_longitude") String pickup_longitude,
        @Field("pickup_latitude") String pickup_latitude
    );


    @FormUrlEncoded
    @PUT("trips/v1/trip/driver/start")
    Call<Trip> startTripApi(
        @Field("trip_id") String trip_id,
        @Field("latitude") String latitude,
        @Field("longitude") String longitude
    );


    @FormUrlEncoded
    @PUT("trips/v1/trip/driver/low-price")
    Call<ResponseBody> lowPriceTripApi(@Field("trip_id") String trip_id);


    @FormUrlEncoded
    @PUT("trips/v1/trip/driver/timeout")
    Call<ResponseBody> timeOutTripApi(@Field("trip_id") String trip_id);


    /**
     * Latitude comes first in the drop_off fields, and this path is on v2 while accept, arrive and
     * start use trips/v1/trip/driver.
     */
    @FormUrlEncoded
    @PUT("trips/v2/trip/end")
    Call<Trip> endTripApi(
        @Field("trip_id") String trip_id,
        @Field("drop_off_latitude") String dropOfflatitude,
        @Field("drop_off_longitude") String dropOfflongitude
    );




    /**
     * amount is sent exactly as the string given; no number formatting happens on this side.
     */
    @FormUrlEncoded
    @PUT("trips/v1/trip/increase")
    Call<Trip> increaseApi(
        @Field("trip_id") String trip_id,
        @Field("amount") String amount);



    /**
     * All five arguments go into the query string, and any left null are omitted from the URL.
     */
    @GET("trips/tools/v1/expected_route")
    Call<RouteModel> expectedRouteApi(
        @Query("originLatitude") String originLatitude,
        @Query("originLongitude") String originLongitude,
        @Query("destinationLatitude") String destinationLatitude,
        @Query("destinationLongitude") String destinationLongitude,
        @Query("language") String language
    );


    /**
     * The password travels as a form field in the body, not in the URL, so it stays out of the
     * BASIC request-line log.
     */
    @FormUrlEncoded
    @PUT("users/v1/charge")
    Call<ResponseBody> chargeApi(
        @Field("user_id") String user_id,
        @Field("password") String password,
        @Field("amount") String amount
    );


    @GET("trips/tools/v1/geocoding")
    Call<GeocodingModel> geocodingApi(
        @Query("latitude") String latitude,
        @Query("longitude") String longitude
    );


    @GET("trips/tools/v1/geocoding/{placeId}")
    Call<GeocodingModel> geocodingPlaceId(@Path("placeId") String placeId);


    @FormUrlEncoded
    @POST("trips/v1/trip/offer")
    Call<OfferModel> getOfferApi(
        @FieldMap Map<String, String> params
    );

    /**
     * Host-root path as well; the leading slash bypasses any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/promos/v1/coupon")
    Call<PromoModel> promoCodeApi(
        @FieldMap Map<String, String> params
    );
}
