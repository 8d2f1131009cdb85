package services.vego.ride.network;

import g.a0;
import g.e0;
import g.g0;

import j.a0.c_2;
import j.a0.e_2;
import j.a0.f_2;
import j.a0.l;
import j.a0.o;
import j.a0.p;
import j.a0.q;
import j.a0.s;
import j.a0.t;
import j.d_2;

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

/**
 * Relative paths are resolved against the base URL given in NetworkInitialize; paths with a
 * leading slash resolve from the host root and drop any path part of that base.
 */
public interface ApiServices {
    @f_2("services/v1/types")
    d_2<CarTypsModel> typesApi();

    /**
     * Each Map entry becomes one form field of the url-encoded body.
     */
    @e_2
    @o("users/v1/register")
    d_2<UserInfoModel> registerApi(@j.a0.d_2 Map<String, String> params);


    @f_2("services/v1/Countries")
    d_2<CountriesRegionModel> countriesApi();


    @e_2
    @o("tools/v1/feedback")
    d_2<ComplaintModel> feedbackApi(@j.a0.d_2 Map<String, String> params);


    @e_2
    @o("tools/v1/reviews")
    d_2<g0> reviewsApi(@j.a0.d_2 Map<String, String> params);


    @f_2("tools/v1/cancellations")
    d_2<CancellationsModel> cancellationApi();


    @f_2("tools/v1/notifications")
    d_2<NotificationsModel> getNotificationsApi();


    @f_2("users/v1/me/trips")
    d_2<HistoryTripModel> tripsApi();


    /**
     * The page value fills the path segment.
     */
    @f_2("pages/v1/page/{page}")
    d_2<PagesModel> pageApi(@s("page") String page);

    @f_2("users/v1/me/statistics")
    d_2<StatisticsModel> statisticsApi();

    /**
     * The three values are sent as query parameters in the order declared.
     */
    @f_2("trips/tools/v1/places_autocomplete")
    d_2<PlacesAutoCompleteModel> placesAutoCompleteApi(
        @t("input") String input,
        @t("components") String components,
        @t("language") String language
    );


    @e_2
    @o("users/v1/oauth/token")
    d_2<UserInfoModel> loginApi(@j.a0.d_2 Map<String, String> params);


    /**
     * No body is sent; the server toggles the state and returns the updated user.
     */
    @p("users/v1/switch-driver-customer")
    d_2<UserInfoModel> switchUser();


    @p("users/v1/driver/switch-online-offline")
    d_2<UserInfoModel> switchDriverStatus();


    /**
     * A single form field, country_id, carries the value; the response body is returned as it
     * comes.
     */
    @e_2
    @p("users/v1/me/country")
    d_2<g0> addCountryApi(@c_2("country_id") String countryId);

    @f_2("users/v1/me")
    d_2<UserInfoModel> userStatusApi();

    @e_2
    @o("users/v1/me")
    d_2<UpdateProfileModel> updateProfile(@j.a0.d_2 Map<String, String> params);

    @f_2("users/v1/me/documents")
    d_2<DocumentsModel> documents();


    /**
     * The leading slash makes this resolve from the host root.
     */
    @f_2("/users/v2/driver/documentsList")
    d_2<DocumentListModel> driverDocumentsListApi();


    @f_2("cars/v1/colors")
    d_2<ColorsModel> carColors();


    @f_2("cars/v1/makes")
    d_2<MakesModel> carMakes();


    /**
     * The car id is fixed at 0 in the path, so every call reads the same car's documents.
     */
    @f_2("cars/v1/0/documents")
    d_2<DocumentsModel> carDocuments();


    @f_2("/cars/v1/0/documentsList")
    d_2<DocumentListModel> carDocumentsListApi();


    @f_2("cars/v1/makes/{makeId}/models")
    d_2<CarModelsModel> carModels(@s("makeId") String makeId);


    @e_2
    @o("cars/v1/car")
    d_2<AddCarModel> addCar(
        @j.a0.d_2 Map<String, String> params
    );


    /**
     * Multipart upload: the field part names the target and the file part carries the bytes.
     */
    @l
    @o("users/v1/me/images")
    d_2<UploadImageModel> uploadImage(@q("field") e0 field, @q a0.c_2 file);


    @l
    @o("tools/v1/feedback/image")
    d_2<UploadImageModel> uploadComplaintImageApi(
        @q("feedback_id") e0 field,
        @q a0.c_2 file
    );


    /**
     * The car id is fixed at 1 in the path, so every upload goes to that car.
     */
    @l
    @o("cars/v1/1/images")
    d_2<UploadImageModel> uploadCarImage(
        @q("field") e0 field,
        @q a0.c_2 file
    );


    @e_2
    @o("trips/v2/trip")
    d_2<Trip> createRequestApi(@j.a0.d_2 Map<String, String> params);


    /**
     * cancellation_id is sent as an int form field with the trip id.
     */
    @e_2
    @p("trips/v1/trip/cancel")
    d_2<g0> cancelTripApi(
        @c_2("trip_id") String tripid,
        @c_2("cancellation_id") int cause
    );


    @e_2
    @o("users/v1/device")
    d_2<AddDeviceModel> addDeviceApi(@j.a0.d_2 Map<String, String> params);


    @e_2
    @p("trips/v1/trip/driver/reject")
    d_2<g0> rejectTripApi(@c_2("trip_id") String trip_id);

    @e_2
    @p("trips/v1/trip/driver/accept")
    d_2<Trip> acceptTripApi(
        @c_2("trip_id") String trip_id,
        @c_2("latitude") String latitude,
        @c_2("longitude") String longitude
    );

    /**
     * The form order is longitude, then latitude, unlike accept and start.
     */
    @e_2
    @p("trips/v1/trip/driver/arrive")
    d_2<Trip> arrivedTripApi(
        @c_2("trip_id") String trip_id,
        @c_2("pickup_longitude") String pickup_longitude,
        @c_2("pickup_latitude") String pickup_latitude
    );


    @e_2
    @p("trips/v1/trip/driver/start")
    d_2<Trip> startTripApi(
        @c_2("trip_id") String trip_id,
        @c_2("latitude") String latitude,
        @c_2("longitude") String longitude
    );


    @e_2
    @p("trips/v1/trip/driver/low-price")
    d_2<g0> lowPriceTripApi(@c_2("trip_id") String trip_id);


    @e_2
    @p("trips/v1/trip/driver/timeout")
    d_2<g0> timeOutTripApi(@c_2("trip_id") String trip_id);


    /**
     * This uses the v2 trip path, unlike the other driver trip actions.
     */
    @e_2
    @p("trips/v2/trip/end")
    d_2<Trip> endTripApi(
        @c_2("trip_id") String trip_id,
        @c_2("drop_off_latitude") String dropOfflatitude,
        @c_2("drop_off_longitude") String dropOfflongitude
    );




    @e_2
    @p("trips/v1/trip/increase")
    d_2<Trip> increaseApi(
        @c_2("trip_id") String trip_id,
        @c_2("amount") String amount);



    @f_2("trips/tools/v1/expected_route")
    d_2<RouteModel> expectedRouteApi(
        @t("originLatitude") String originLatitude,
        @t("originLongitude") String originLongitude,
        @t("destinationLatitude") String destinationLatitude,
        @t("destinationLongitude") String destinationLongitude,
        @t("language") String language
    );


    /**
     * The password is sent as a form field in the request body.
     */
    @e_2
    @p("users/v1/charge")
    d_2<g0> chargeApi(
        @c_2("user_id") String user_id,
        @c_2("password") String password,
        @c_2("amount") String amount
    );


    @f_2("trips/tools/v1/geocoding")
    d_2<GeocodingModel> geocodingApi(
        @t("latitude") String latitude,
        @t("longitude") String longitude
    );


    /**
     * The place id fills the path segment.
     */
    @f_2("trips/tools/v1/geocoding/{placeId}")
    d_2<GeocodingModel> geocodingPlaceId(@s("placeId") String placeId);


    @e_2
    @o("trips/v1/trip/offer")
    d_2<OfferModel> getOfferApi(
        @j.a0.d_2 Map<String, String> params
    );

    /**
     * The leading slash makes this resolve from the host root.
     */
    @e_2
    @o("/promos/v1/coupon")
    d_2<PromoModel> promoCodeApi(
        @j.a0.d_2 Map<String, String> params
    );
}
