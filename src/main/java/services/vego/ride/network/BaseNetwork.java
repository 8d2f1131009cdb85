/*
 * Wraps the Retrofit ApiServices calls the app uses and publishes each result on its own
 * MutableLiveData, one per call, for screens to observe. Each call method enqueues an asynchronous
 * request. A successful response posts its body, or a value taken from it such as the nested trip
 * or the caller's trip id, to the matching LiveData. An HTTP error hands the error body to
 * checkErrorBody for a toast, and a call failure goes to onFailureApi, which logs and toasts the
 * throwable. The ObservableBoolean isLoading is shared by all calls: some methods raise it before
 * enqueuing, and most callback paths lower it, so one call finishing can clear the indicator while
 * another is still in flight. Several trip actions also post true to errorRequestLiveData so
 * observers can react to a failed request.
 */
package services.vego.ride.network;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Socket;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.HashMap;

import services.vego.ride.base.Constants;
import services.vego.ride.base.MyApp;
import services.vego.ride.models.ErrorResponse;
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
import services.vego.ride.models.documents.driverDocumentList.DocumentList;
import services.vego.ride.models.documents.driverDocumentList.DocumentListModel;
import services.vego.ride.models.geocoding.GeocodingModel;
import services.vego.ride.models.history.HistoryTripModel;
import services.vego.ride.models.notifications.NotificationsModel;
import services.vego.ride.models.offer.OfferModel;
import services.vego.ride.models.offer.PromoModel;
import services.vego.ride.models.pages.PagesModel;
import services.vego.ride.models.placesAutoComplete.PlacesAutoCompleteModel;
import services.vego.ride.models.register.UserInfoModel;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.models.request.Trip;
import services.vego.ride.models.route.RouteModel;
import services.vego.ride.models.statistics.Statistics;
import services.vego.ride.models.statistics.StatisticsModel;
import services.vego.ride.models.updateProfile.UpdateProfileModel;
import services.vego.ride.models.uploadImage.UploadImageModel;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.SharedPreferenceHelper;

/**
 * Extends AndroidViewModel, so an instance outlives configuration changes of its owner and every
 * LiveData below keeps its latest value across them.
 */
public abstract class BaseNetwork<T> extends AndroidViewModel {

    /**
     * The Application given to the constructor, kept in its own final field and returned by
     * getMApplication alongside AndroidViewModel's getApplication.
     */
    private final Application mApplication;
    // For Retrofit API
    private final ApiServices apiServices;

    // Observable boolean to check if the app is show loading dialog or not
    private ObservableBoolean isLoading;
    // Socket connection
    private Socket socket;
    // To set and edit to file
    private SharedPreferenceHelper sharedPreferenceHelper;

    // Live datas
    private MutableLiveData<AddDeviceModel> addDeviceLiveData;
    /**
     * Register and login both carry UserInfoModel but use separate LiveData, so a login observer
     * never fires on a register response, and the reverse.
     */
    private MutableLiveData<UserInfoModel> registerLiveData;
    private MutableLiveData<UserInfoModel> loginLiveData;
    private MutableLiveData<CarTypsModel> carTypesLiveData;
    private MutableLiveData<GeocodingModel> geocodingLiveData;
    /**
     * The pickup and drop-off LiveData are both filled by the same place-id geocoding call, and
     * geocodingPlaces picks one by its type argument. A screen can therefore resolve both ends of
     * a trip without one answer overwriting the other.
     */
    private MutableLiveData<GeocodingModel> geocodingPicupPlacesLiveData;
    private MutableLiveData<GeocodingModel> geocodingDropOffPlacesLiveData;
    private MutableLiveData<PlacesAutoCompleteModel> placesLiveData;
    private MutableLiveData<RouteModel> expectedRouteLiveData;
    /**
     * One UploadImageModel LiveData per upload endpoint (general, car and complaint image), so an
     * observer of one upload is not triggered by another.
     */
    private MutableLiveData<UploadImageModel> uploadImageLiveData;
    private MutableLiveData<UploadImageModel> uploadCarImageLiveData;
    private MutableLiveData<UpdateProfileModel> updateProfileLiveData;
    private MutableLiveData<DocumentsModel> documentsLiveData;
    private MutableLiveData<DocumentsModel> carDocumentsLiveData;
    private MutableLiveData<MakesModel> carMakeLiveData;
    private MutableLiveData<CarModelsModel> carModelLiveData;
    private MutableLiveData<ColorsModel> carColorsLiveData;
    private MutableLiveData<AddCarModel> addCarLiveData;
    private MutableLiveData<UserInfoModel> switchUserLiveData;
    private MutableLiveData<UserInfoModel> switchStatusLiveData;
    /**
     * Accept, arrived, started, end, create-request and increase-price hold the NewRequestModel
     * unwrapped with getTrip from the Trip response, not the Trip wrapper itself.
     */
    private MutableLiveData<NewRequestModel> acceptLiveData;
    /**
     * Reject and low-price hold the trip id string the caller passed in. Their endpoints return a
     * raw ResponseBody that is not read on success.
     */
    private MutableLiveData<String> rejectLiveData;
    private MutableLiveData<String> lowPriceLiveData;
    private MutableLiveData<NewRequestModel> arrivedLiveData;
    private MutableLiveData<NewRequestModel> startedLiveData;
    private MutableLiveData<NewRequestModel> endLiveData;
    /**
     * Set to true only after a successful review call; failures post nothing here.
     */
    private MutableLiveData<Boolean> reviewsLiveData;
    private MutableLiveData<NewRequestModel> createRequestLiveData;
    private MutableLiveData<UserInfoModel> userStatusLiveData;
    private MutableLiveData<NewRequestModel> increasePriceLiveData;
    private MutableLiveData<CancellationsModel> cancellationLiveData;
    /**
     * Cancel-trip and charge hold the raw OkHttp ResponseBody. Its stream can be consumed only
     * once, so only the first observer that reads it with string() gets the content.
     */
    private MutableLiveData<ResponseBody> cancelTripLiveData;
    /**
     * Holds only the Statistics part that getStatistics extracts from StatisticsModel, not the
     * whole response.
     */
    private MutableLiveData<Statistics> statisticsLiveData;
    private MutableLiveData<HistoryTripModel> historyTripsLiveData;
    /**
     * Driver and car document lists hold the DocumentList extracted by getDocumentList from each
     * DocumentListModel response.
     */
    private MutableLiveData<DocumentList> driverDocumentsListLiveData;
    private MutableLiveData<DocumentList> carDocumentsListLiveData;
    private MutableLiveData<PagesModel> pageLiveData;
    private MutableLiveData<ResponseBody> chargeLiveData;
    private MutableLiveData<ComplaintModel> complaintLiveData;
    private MutableLiveData<UploadImageModel> uploadComplaintImageLiveData;
    /**
     * Set to true only by a successful timeOutTrip call.
     */
    private MutableLiveData<Boolean> timeOutLiveData;

    /**
     * Shared failure signal for trip actions. acceptTrip, rejectTrip and lowPriceTrip post true on
     * both call failure and HTTP error, and timeOutTrip posts it only on call failure. Nothing
     * here ever posts false, and LiveData replays its latest value, so a later observer of the
     * same instance receives an earlier true at once.
     */
    private MutableLiveData<Boolean> errorRequestLiveData;

    private MutableLiveData<CountriesRegionModel> countriesLiveData;
    /**
     * Set to true only after a successful addCountry call; the response body is not read.
     */
    private MutableLiveData<Boolean> addCountryLiveData;
    private MutableLiveData<NotificationsModel> notificationsListLiveData;
    private MutableLiveData<OfferModel> offerListLiveData;
    /**
     * Receives the PromoModel on success and null on both call failure and HTTP error, so
     * observers must handle a null value.
     */
    private MutableLiveData<PromoModel> promoCodeLiveData;

    /**
     * Builds the shared collaborators and creates every LiveData before any call method can run,
     * so getters never return null and callbacks can post into them at once. Each LiveData starts
     * with no value, so an observer attached early sees nothing until its call succeeds.
     */
    public BaseNetwork(Application application) {
        super(application);


        // Kotlin's Intrinsics throws if application is null. Java requires the super call to come
        // first, so AndroidViewModel has already received the same argument by this point.
        Intrinsics.checkParameterIsNotNull(application, "mApplication");
        this.mApplication = application;

        // Every request in this class goes through this ApiServices instance from
        // NetworkInitialize. The field is final, so it cannot be swapped after construction.
        apiServices = NetworkInitialize.INSTANCE.provideRetrofit();

        // Starts false. Data-binding layouts bound to this ObservableBoolean refresh whenever
        // setIsLoading changes its value.
        isLoading = new ObservableBoolean(false);

        // The Socket is only stored here and handed out through getSocket and setSocket. No method
        // in this class connects it, emits on it or listens to it.
        socket = NetworkInitialize.INSTANCE.provideSocket();

        // placesAutoCompleteApi and expectedRoute read the stored language value from this helper
        // for each request they build.
        sharedPreferenceHelper = new SharedPreferenceHelper(application).getInstance();
        addDeviceLiveData = new MutableLiveData<>();
        registerLiveData = new MutableLiveData<>();
        loginLiveData = new MutableLiveData<>();
        carTypesLiveData = new MutableLiveData<>();
        geocodingLiveData = new MutableLiveData<>();
        geocodingPicupPlacesLiveData = new MutableLiveData<>();
        geocodingDropOffPlacesLiveData = new MutableLiveData<>();
        placesLiveData = new MutableLiveData<>();
        expectedRouteLiveData = new MutableLiveData<>();
        uploadImageLiveData = new MutableLiveData<>();
        uploadCarImageLiveData = new MutableLiveData<>();
        updateProfileLiveData = new MutableLiveData<>();
        documentsLiveData = new MutableLiveData<>();
        carDocumentsLiveData = new MutableLiveData<>();
        carMakeLiveData = new MutableLiveData<>();
        carModelLiveData = new MutableLiveData<>();
        carColorsLiveData = new MutableLiveData<>();
        addCarLiveData = new MutableLiveData<>();
        switchUserLiveData = new MutableLiveData<>();
        switchStatusLiveData = new MutableLiveData<>();
        acceptLiveData = new MutableLiveData<>();
        rejectLiveData = new MutableLiveData<>();
        lowPriceLiveData = new MutableLiveData<>();
        arrivedLiveData = new MutableLiveData<>();
        startedLiveData = new MutableLiveData<>();
        endLiveData = new MutableLiveData<>();
        reviewsLiveData = new MutableLiveData<>();
        createRequestLiveData = new MutableLiveData<>();
        userStatusLiveData = new MutableLiveData<>();
        increasePriceLiveData = new MutableLiveData<>();
        cancellationLiveData = new MutableLiveData<>();
        cancelTripLiveData = new MutableLiveData<>();
        statisticsLiveData = new MutableLiveData<>();
        historyTripsLiveData = new MutableLiveData<>();
        driverDocumentsListLiveData = new MutableLiveData<>();
        carDocumentsListLiveData = new MutableLiveData<>();
        pageLiveData = new MutableLiveData<>();
        chargeLiveData = new MutableLiveData<>();
        complaintLiveData = new MutableLiveData<>();
        uploadComplaintImageLiveData = new MutableLiveData<>();
        timeOutLiveData = new MutableLiveData<>();
        errorRequestLiveData = new MutableLiveData<>();
        countriesLiveData = new MutableLiveData<>();
        addCountryLiveData = new MutableLiveData<>();
        notificationsListLiveData = new MutableLiveData<>();
        offerListLiveData = new MutableLiveData<>();
        promoCodeLiveData = new MutableLiveData<>();
    }

    /**
     * Handles a failed API call: hides loading, logs and shows the error
     */
    public final void onFailureApi(String error,
                                   String messageLog) {
        // Kotlin's Intrinsics throws on a null argument before any side effect happens, so a null
        // error string never reaches the log or the toast.
        Intrinsics.checkParameterIsNotNull(error, "error");
        Intrinsics.checkParameterIsNotNull(messageLog, "messageLog");


        // Clears the loading flag first, so every failure path that ends here resets the indicator
        // without any response callback running. For example, onFailureApi(t.toString(),
        // "endTrip") logs the throwable's class and message under the tag endTrip and passes the
        // same text to CommonUtils.showToast.
        setIsLoading(false);
        Log.e(messageLog, error);
        CommonUtils.INSTANCE.showToast(error);
    }


    public final Application getMApplication() {
        return mApplication;
    }


    /**
     * Returns the live ObservableBoolean instance, not a snapshot, so layouts bound to it see
     * later changes.
     */
    public final ObservableBoolean isLoading() {
        return this.isLoading;
    }

    /**
     * Changes the value inside the current ObservableBoolean, which notifies bound views. Every
     * callback in this class uses this method rather than replacing the object.
     */
    public final void setIsLoading(boolean loading) {
        this.isLoading.set(loading);
    }


    /**
     * Replaces the whole ObservableBoolean. Views bound to the previous instance stop getting
     * updates, and later setIsLoading calls affect only the new one.
     */
    public final void setLoading(ObservableBoolean isLoading)
    {
        Intrinsics.checkParameterIsNotNull(isLoading, "<set-?>");
        this.isLoading = isLoading;
    }

    public final Socket getSocket() {
        return this.socket;
    }

    /**
     * Takes the value without the Intrinsics null check the other setters apply, so getSocket can
     * return null after a null is passed here.
     */
    public final void setSocket(Socket socket)
    {
        this.socket = socket;
    }

    public final SharedPreferenceHelper getSharedPreferenceHelper()
    {
        return this.sharedPreferenceHelper;
    }

    /**
     * Replaces the helper that supplies the language value. Only requests built after this call
     * read the new helper; requests already enqueued keep the value read when they were built.
     */
    public final void setSharedPreferenceHelper(SharedPreferenceHelper sharedPreferenceHelper)
    {
        Intrinsics.checkParameterIsNotNull(sharedPreferenceHelper, "<set-?>");
        this.sharedPreferenceHelper = sharedPreferenceHelper;
    }

    /**
     * Getters return the MutableLiveData instance itself, so a screen observes it and can also
     * write to it. Call methods post through these getters rather than the fields, so after a
     * setter swaps an instance, later results go to the new one.
     */
    public final MutableLiveData<AddDeviceModel> getAddDeviceLiveData() {
        return this.addDeviceLiveData;
    }

    /**
     * Each setter replaces the LiveData instance after a Kotlin non-null check. Observers attached
     * to the old instance are not carried over, so they stop receiving the results of later calls.
     */
    public final void setAddDeviceLiveData(MutableLiveData<AddDeviceModel> addDeviceLiveData)
    {
        Intrinsics.checkParameterIsNotNull(addDeviceLiveData, "<set-?>");
        this.addDeviceLiveData = addDeviceLiveData;
    }

    public final MutableLiveData<UserInfoModel> getRegisterLiveData() {
        return this.registerLiveData;
    }

    public final void setRegisterLiveData(MutableLiveData<UserInfoModel> registerLiveData)
    {
        Intrinsics.checkParameterIsNotNull(registerLiveData, "<set-?>");
        this.registerLiveData = registerLiveData;
    }

    public final MutableLiveData<UserInfoModel> getLoginLiveData() {
        return this.loginLiveData;
    }

    public final void setLoginLiveData(MutableLiveData<UserInfoModel> loginLiveData)
    {
        Intrinsics.checkParameterIsNotNull(loginLiveData, "<set-?>");
        this.loginLiveData = loginLiveData;
    }

    public final MutableLiveData<CarTypsModel> getCarTypesLiveData() {
        return this.carTypesLiveData;
    }

    public final void setCarTypesLiveData(MutableLiveData<CarTypsModel> carTypesLiveData)
    {
        Intrinsics.checkParameterIsNotNull(carTypesLiveData, "<set-?>");
        this.carTypesLiveData = carTypesLiveData;
    }

    public final MutableLiveData<GeocodingModel> getGeocodingLiveData()
    {
        return this.geocodingLiveData;
    }

    public final void setGeocodingLiveData(MutableLiveData<GeocodingModel> geocodingLiveData)
    {
        Intrinsics.checkParameterIsNotNull(geocodingLiveData, "<set-?>");
        this.geocodingLiveData = geocodingLiveData;
    }

    public final MutableLiveData<GeocodingModel> getGeocodingPicupPlacesLiveData()
    {
        return this.geocodingPicupPlacesLiveData;
    }

    public final void setGeocodingPicupPlacesLiveData(MutableLiveData<GeocodingModel> geocodingPicupPlacesLiveData)
    {
        Intrinsics.checkParameterIsNotNull(geocodingPicupPlacesLiveData, "<set-?>");
        this.geocodingPicupPlacesLiveData = geocodingPicupPlacesLiveData;
    }

    public final MutableLiveData<GeocodingModel> getGeocodingDropOffPlacesLiveData()
    {
        return this.geocodingDropOffPlacesLiveData;
    }

    public final void setGeocodingDropOffPlacesLiveData(MutableLiveData<GeocodingModel> geocodingDropOffPlacesLiveData)
    {
        Intrinsics.checkParameterIsNotNull(geocodingDropOffPlacesLiveData, "<set-?>");
        this.geocodingDropOffPlacesLiveData = geocodingDropOffPlacesLiveData;
    }

    public final MutableLiveData<PlacesAutoCompleteModel> getPlacesLiveData()
    {
        return this.placesLiveData;
    }

    public final void setPlacesLiveData(MutableLiveData<PlacesAutoCompleteModel> placesLiveData)
    {
        Intrinsics.checkParameterIsNotNull(placesLiveData, "<set-?>");
        this.placesLiveData = placesLiveData;
    }

    public final MutableLiveData<RouteModel> getExpectedRouteLiveData()
    {
        return this.expectedRouteLiveData;
    }

    public final void setExpectedRouteLiveData(MutableLiveData<RouteModel> expectedRouteLiveData)
    {
        Intrinsics.checkParameterIsNotNull(expectedRouteLiveData, "<set-?>");
        this.expectedRouteLiveData = expectedRouteLiveData;
    }

    public final MutableLiveData<UploadImageModel> getUploadImageLiveData()
    {
        return this.uploadImageLiveData;
    }

    public final void setUploadImageLiveData(MutableLiveData<UploadImageModel> uploadImageLiveData)
    {
        Intrinsics.checkParameterIsNotNull(uploadImageLiveData, "<set-?>");
        this.uploadImageLiveData = uploadImageLiveData;
    }

    public final MutableLiveData<UploadImageModel> getUploadCarImageLiveData()
    {
        return this.uploadCarImageLiveData;
    }

    public final void setUploadCarImageLiveData(MutableLiveData<UploadImageModel> uploadCarImageLiveData)
    {
        Intrinsics.checkParameterIsNotNull(uploadCarImageLiveData, "<set-?>");
        this.uploadCarImageLiveData = uploadCarImageLiveData;
    }

    public final MutableLiveData<UpdateProfileModel> getUpdateProfileLiveData()
    {
        return this.updateProfileLiveData;
    }

    public final void setUpdateProfileLiveData(MutableLiveData<UpdateProfileModel> updateProfileLiveData)
    {
        Intrinsics.checkParameterIsNotNull(updateProfileLiveData, "<set-?>");
        this.updateProfileLiveData = updateProfileLiveData;
    }

    public final MutableLiveData<DocumentsModel> getDocumentsLiveData()
    {
        return this.documentsLiveData;
    }

    public final void setDocumentsLiveData(MutableLiveData<DocumentsModel> documentsLiveData)
    {
        Intrinsics.checkParameterIsNotNull(documentsLiveData, "<set-?>");
        this.documentsLiveData = documentsLiveData;
    }

    public final MutableLiveData<DocumentsModel> getCarDocumentsLiveData()
    {
        return this.carDocumentsLiveData;
    }

    public final void setCarDocumentsLiveData(MutableLiveData<DocumentsModel> carDocumentsLiveData)
    {
        Intrinsics.checkParameterIsNotNull(carDocumentsLiveData, "<set-?>");
        this.carDocumentsLiveData = carDocumentsLiveData;
    }

    public final MutableLiveData<MakesModel> getCarMakeLiveData()
    {
        return this.carMakeLiveData;
    }

    public final void setCarMakeLiveData(MutableLiveData<MakesModel> carMakeLiveData)
    {
        Intrinsics.checkParameterIsNotNull(carMakeLiveData, "<set-?>");
        this.carMakeLiveData = carMakeLiveData;
    }

    public final MutableLiveData<CarModelsModel> getCarModelLiveData()
    {
        return this.carModelLiveData;
    }

    public final void setCarModelLiveData(MutableLiveData<CarModelsModel> carModelLiveData)
    {
        Intrinsics.checkParameterIsNotNull(carModelLiveData, "<set-?>");
        this.carModelLiveData = carModelLiveData;
    }

    public final MutableLiveData<ColorsModel> getCarColorsLiveData()
    {
        return this.carColorsLiveData;
    }

    public final void setCarColorsLiveData(MutableLiveData<ColorsModel> carColorsLiveData)
    {
        Intrinsics.checkParameterIsNotNull(carColorsLiveData, "<set-?>");
        this.carColorsLiveData = carColorsLiveData;
    }

    public final MutableLiveData<AddCarModel> getAddCarLiveData()
    {
        return this.addCarLiveData;
    }

    public final void setAddCarLiveData(MutableLiveData<AddCarModel> addCarLiveData)
    {
        Intrinsics.checkParameterIsNotNull(addCarLiveData, "<set-?>");
        this.addCarLiveData = addCarLiveData;
    }

    public final MutableLiveData<UserInfoModel> getSwitchUserLiveData()
    {
        return this.switchUserLiveData;
    }

    public final void setSwitchUserLiveData(MutableLiveData<UserInfoModel> switchUserLiveData)
    {
        Intrinsics.checkParameterIsNotNull(switchUserLiveData, "<set-?>");
        this.switchUserLiveData = switchUserLiveData;
    }

    public final MutableLiveData<UserInfoModel> getSwitchStatusLiveData()
    {
        return this.switchStatusLiveData;
    }

    public final void setSwitchStatusLiveData(MutableLiveData<UserInfoModel> switchStatusLiveData)
    {
        Intrinsics.checkParameterIsNotNull(switchStatusLiveData, "<set-?>");
        this.switchStatusLiveData = switchStatusLiveData;
    }

    public final MutableLiveData<NewRequestModel> getAcceptLiveData()
    {
        return this.acceptLiveData;
    }

    public final void setAcceptLiveData(MutableLiveData<NewRequestModel> acceptLiveData)
    {
        Intrinsics.checkParameterIsNotNull(acceptLiveData, "<set-?>");
        this.acceptLiveData = acceptLiveData;
    }

    /**
     * Holds the trip id of the latest successfully rejected trip, not any server data.
     */
    public final MutableLiveData<String> getRejectLiveData()
    {
        return this.rejectLiveData;
    }

    public final void setRejectLiveData(MutableLiveData<String> rejectLiveData)
    {
        Intrinsics.checkParameterIsNotNull(rejectLiveData, "<set-?>");
        this.rejectLiveData = rejectLiveData;
    }

    public final MutableLiveData<String> getLowPriceLiveData()
    {
        return this.lowPriceLiveData;
    }

    public final void setLowPriceLiveData(MutableLiveData<String> lowPriceLiveData)
    {
        Intrinsics.checkParameterIsNotNull(lowPriceLiveData, "<set-?>");
        this.lowPriceLiveData = lowPriceLiveData;
    }

    public final MutableLiveData<NewRequestModel> getArrivedLiveData()
    {
        return this.arrivedLiveData;
    }

    public final void setArrivedLiveData(MutableLiveData<NewRequestModel> arrivedLiveData)
    {
        Intrinsics.checkParameterIsNotNull(arrivedLiveData, "<set-?>");
        this.arrivedLiveData = arrivedLiveData;
    }

    public final MutableLiveData<NewRequestModel> getStartedLiveData()
    {
        return this.startedLiveData;
    }

    public final void setStartedLiveData(MutableLiveData<NewRequestModel> startedLiveData)
    {
        Intrinsics.checkParameterIsNotNull(startedLiveData, "<set-?>");
        this.startedLiveData = startedLiveData;
    }

    public final MutableLiveData<NewRequestModel> getEndLiveData()
    {
        return this.endLiveData;
    }

    public final void setEndLiveData(MutableLiveData<NewRequestModel> endLiveData)
    {
        Intrinsics.checkParameterIsNotNull(endLiveData, "<set-?>");
        this.endLiveData = endLiveData;
    }

    public final MutableLiveData<Boolean> getReviewsLiveData()
    {
        return this.reviewsLiveData;
    }

    public final void setReviewsLiveData(MutableLiveData<Boolean> reviewsLiveData)
    {
        Intrinsics.checkParameterIsNotNull(reviewsLiveData, "<set-?>");
        this.reviewsLiveData = reviewsLiveData;
    }

    public final MutableLiveData<NewRequestModel> getCreateRequestLiveData()
    {
        return this.createRequestLiveData;
    }

    public final void setCreateRequestLiveData(MutableLiveData<NewRequestModel> createRequestLiveData)
    {
        Intrinsics.checkParameterIsNotNull(createRequestLiveData, "<set-?>");
        this.createRequestLiveData = createRequestLiveData;
    }

    public final MutableLiveData<UserInfoModel> getUserStatusLiveData()
    {
        return this.userStatusLiveData;
    }

    public final void setUserStatusLiveData(MutableLiveData<UserInfoModel> userStatusLiveData)
    {
        Intrinsics.checkParameterIsNotNull(userStatusLiveData, "<set-?>");
        this.userStatusLiveData = userStatusLiveData;
    }

    public final MutableLiveData<NewRequestModel> getIncreasePriceLiveData()
    {
        return this.increasePriceLiveData;
    }

    public final void setIncreasePriceLiveData(MutableLiveData<NewRequestModel> increasePriceLiveData)
    {
        Intrinsics.checkParameterIsNotNull(increasePriceLiveData, "<set-?>");
        this.increasePriceLiveData = increasePriceLiveData;
    }

    public final MutableLiveData<CancellationsModel> getCancellationLiveData()
    {
        return this.cancellationLiveData;
    }

    public final void setCancellationLiveData(MutableLiveData<CancellationsModel> cancellationLiveData)
    {
        Intrinsics.checkParameterIsNotNull(cancellationLiveData, "<set-?>");
        this.cancellationLiveData = cancellationLiveData;
    }

    public final MutableLiveData<ResponseBody> getCancelTripLiveData()
    {
        return this.cancelTripLiveData;
    }

    public final void setCancelTripLiveData(MutableLiveData<ResponseBody> cancelTripLiveData)
    {
        Intrinsics.checkParameterIsNotNull(cancelTripLiveData, "<set-?>");
        this.cancelTripLiveData = cancelTripLiveData;
    }

    public final MutableLiveData<Statistics> getStatisticsLiveData()
    {
        return this.statisticsLiveData;
    }

    public final void setStatisticsLiveData(MutableLiveData<Statistics> statisticsLiveData)
    {
        Intrinsics.checkParameterIsNotNull(statisticsLiveData, "<set-?>");
        this.statisticsLiveData = statisticsLiveData;
    }

    public final MutableLiveData<HistoryTripModel> getHistoryTripsLiveData()
    {
        return this.historyTripsLiveData;
    }

    public final void setHistoryTripsLiveData(MutableLiveData<HistoryTripModel> historyTripsLiveData)
    {
        Intrinsics.checkParameterIsNotNull(historyTripsLiveData, "<set-?>");
        this.historyTripsLiveData = historyTripsLiveData;
    }

    public final MutableLiveData<DocumentList> getDriverDocumentsListLiveData()
    {
        return this.driverDocumentsListLiveData;
    }

    public final void setDriverDocumentsListLiveData(MutableLiveData<DocumentList> driverDocumentsListLiveData)
    {
        Intrinsics.checkParameterIsNotNull(driverDocumentsListLiveData, "<set-?>");
        this.driverDocumentsListLiveData = driverDocumentsListLiveData;
    }

    public final MutableLiveData<DocumentList> getCarDocumentsListLiveData()
    {
        return this.carDocumentsListLiveData;
    }

    public final void setCarDocumentsListLiveData(MutableLiveData<DocumentList> carDocumentsListLiveData)
    {
        Intrinsics.checkParameterIsNotNull(carDocumentsListLiveData, "<set-?>");
        this.carDocumentsListLiveData = carDocumentsListLiveData;
    }

    public final MutableLiveData<PagesModel> getPageLiveData()
    {
        return this.pageLiveData;
    }

    public final void setPageLiveData(MutableLiveData<PagesModel> pageLiveData)
    {
        Intrinsics.checkParameterIsNotNull(pageLiveData, "<set-?>");
        this.pageLiveData = pageLiveData;
    }

    public final MutableLiveData<ResponseBody> getChargeLiveData()
    {
        return this.chargeLiveData;
    }

    public final void setChargeLiveData(MutableLiveData<ResponseBody> chargeLiveData)
    {
        Intrinsics.checkParameterIsNotNull(chargeLiveData, "<set-?>");
        this.chargeLiveData = chargeLiveData;
    }

    public final MutableLiveData<ComplaintModel> getComplaintLiveData()
    {
        return this.complaintLiveData;
    }

    public final void setComplaintLiveData(MutableLiveData<ComplaintModel> complaintLiveData)
    {
        Intrinsics.checkParameterIsNotNull(complaintLiveData, "<set-?>");
        this.complaintLiveData = complaintLiveData;
    }

    public final MutableLiveData<UploadImageModel> getUploadComplaintImageLiveData()
    {
        return this.uploadComplaintImageLiveData;
    }

    public final void setUploadComplaintImageLiveData(MutableLiveData<UploadImageModel> uploadComplaintImageLiveData)
    {
        Intrinsics.checkParameterIsNotNull(uploadComplaintImageLiveData, "<set-?>");
        this.uploadComplaintImageLiveData = uploadComplaintImageLiveData;
    }

    public final MutableLiveData<Boolean> getTimeOutLiveData()
    {
        return this.timeOutLiveData;
    }

    public final void setTimeOutLiveData(MutableLiveData<Boolean> timeOutLiveData)
    {
        Intrinsics.checkParameterIsNotNull(timeOutLiveData, "<set-?>");
        this.timeOutLiveData = timeOutLiveData;
    }

    public final MutableLiveData<Boolean> getErrorRequestLiveData()
    {
        return this.errorRequestLiveData;
    }

    public final void setErrorRequestLiveData(MutableLiveData<Boolean> errorRequestLiveData)
    {
        Intrinsics.checkParameterIsNotNull(errorRequestLiveData,
                "<set-?>");
        this.errorRequestLiveData = errorRequestLiveData;
    }


    public final MutableLiveData<CountriesRegionModel> getCountriesLiveData()
    {
        return this.countriesLiveData;
    }

    public final void setCountriesLiveData(MutableLiveData<CountriesRegionModel> countriesLiveData)
    {
        Intrinsics.checkParameterIsNotNull(countriesLiveData, "<set-?>");
        this.countriesLiveData = countriesLiveData;
    }

    public final MutableLiveData<Boolean> getAddCountryLiveData()
    {
        return this.addCountryLiveData;
    }

    public final void setAddCountryLiveData(MutableLiveData<Boolean> addCountryLiveData)
    {
        Intrinsics.checkParameterIsNotNull(addCountryLiveData, "<set-?>");
        this.addCountryLiveData = addCountryLiveData;
    }

    public final MutableLiveData<NotificationsModel> getNotificationsListLiveData()
    {
        return this.notificationsListLiveData;
    }

    public final void setNotificationsListLiveData(MutableLiveData<NotificationsModel> notificationsListLiveData)
    {
        Intrinsics.checkParameterIsNotNull(notificationsListLiveData, "<set-?>");
        this.notificationsListLiveData = notificationsListLiveData;
    }

    public final MutableLiveData<OfferModel> getOfferListLiveData()
    {
        return this.offerListLiveData;
    }

    public final void setOfferListLiveData(MutableLiveData<OfferModel> offerListLiveData)
    {
        Intrinsics.checkParameterIsNotNull(offerListLiveData, "<set-?>");
        this.offerListLiveData = offerListLiveData;
    }

    public final MutableLiveData<PromoModel> getPromoCodeLiveData()
    {
        return this.promoCodeLiveData;
    }

    public final void setPromoCodeLiveData(MutableLiveData<PromoModel> promoCodeLiveData)
    {
        Intrinsics.checkParameterIsNotNull(promoCodeLiveData, "<set-?>");
        this.promoCodeLiveData = promoCodeLiveData;
    }

    /**
     * Check error body of response
     */
    public final void checkErrorBody(ResponseBody errorBody) {

        // Clears loading before parsing, so the indicator is reset even when parsing throws and
        // only the fallback toast appears.
        setIsLoading(false);
        try {
            // A new Gson is built on each call. The anonymous TypeToken subclass captures
            // ErrorResponse as a Type, which for this non-generic class works the same as
            // ErrorResponse.class.
            Gson gson = new Gson();
            Type type = new TypeToken<ErrorResponse>() {
            }.getType();
            // A null error body throws here inside the try, so it ends in the catch and shows the
            // fallback toast instead of escaping to the caller.
            Intrinsics.checkNotNull(errorBody);
            // string() reads the whole body into memory and closes it, so the same errorBody
            // cannot be read again once this method returns.
            ErrorResponse errorResponse = gson.fromJson(errorBody.string(), type);
            // Gson can yield null when the body holds no JSON value; that also throws here and
            // falls through to the catch.
            Intrinsics.checkNotNull(errorResponse);
            // The server message is shown whenever there is one, whatever the errors field holds.
            if (!CommonUtils.INSTANCE.isEmpty(errorResponse.getMessage())) {
                Toast.makeText(MyApp.Companion.getContext(), errorResponse.getMessage(), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Every failure above ends with this fixed message: an unreadable body, malformed
            // JSON, a null body or a null parse result. The parsed error text is not shown in that
            // case.
            Toast.makeText(MyApp.Companion.getContext(), "Can't format error Json", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * A method to call Add device API
     */
    public final void addDevice(HashMap<String, String> map) {
        // The loading flag is neither raised here nor cleared in onResponse. Only onFailureApi
        // clears it, on call failure.
        Intrinsics.checkParameterIsNotNull(map, "map");


        // enqueue returns at once and runs the request asynchronously; the result arrives later in
        // onResponse or onFailure.
        apiServices.addDeviceApi(map).enqueue(new Callback<AddDeviceModel>() {
            public void onFailure(Call<AddDeviceModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "addDevice");
            }

            public void onResponse(Call<AddDeviceModel> call,
                                   Response<AddDeviceModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                // Posts response.body() without checking isSuccessful. On an HTTP error body() is
                // null, so observers receive null instead of a model and the error body is not
                // read.
                getAddDeviceLiveData().setValue(response.body());
            }
        });
    }


    /**
     * Sends the registration fields in map and posts the UserInfoModel on success. Loading is not
     * raised here, only cleared when the response arrives, so a caller that wants the indicator
     * sets it before calling.
     */
    public final void register(HashMap<String, String> map)
    {
        Intrinsics.checkParameterIsNotNull(map, "map");


        apiServices.registerApi(map).enqueue(new Callback<UserInfoModel>() {
            public void onFailure(Call<UserInfoModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "registerApi");
            }

            public void onResponse(Call<UserInfoModel> call,
                                   Response<UserInfoModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                // Loading is cleared for both outcomes before the branch. checkErrorBody clears it
                // again on the error path, which leaves it false either way.
                setIsLoading(false);
                if (response.isSuccessful()) {
                    getRegisterLiveData().setValue(response.body());
                }
                else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Posts the UserInfoModel on success without clearing the loading flag, so the flag keeps
     * whatever value it had. Only an HTTP error or a call failure clears it here.
     */
    public final void login(HashMap<String, String> map) {

        Intrinsics.checkParameterIsNotNull(map, "map");


        apiServices.loginApi(map).enqueue(new Callback<UserInfoModel>() {
            public void onFailure(Call<UserInfoModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "login");
            }

            public void onResponse(Call<UserInfoModel> call,
                                   Response<UserInfoModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                if (response.isSuccessful()) {
                    getLoginLiveData().setValue(response.body());
                } else {
                    setIsLoading(false);
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }

    /**
     * Fetches car types with no arguments. Loading is cleared in both callbacks but not raised
     * before the request.
     */
    public final void types() {

        apiServices.typesApi().enqueue(new Callback<CarTypsModel>() {
            public void onFailure(Call<CarTypsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "types");
            }

            public void onResponse(Call<CarTypsModel> call,
                                   Response<CarTypsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getCarTypesLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Looks up the GeocodingModel for the given latitude and longitude strings, sent as they are.
     * Loading is cleared on every outcome but not raised here.
     */
    public final void geocoding(String lat, String lng)
    {
        Intrinsics.checkParameterIsNotNull(lat, "lat");
        Intrinsics.checkParameterIsNotNull(lng, "lng");


        apiServices.geocodingApi(lat, lng).enqueue(new Callback<GeocodingModel>() {
            public void onFailure(Call<GeocodingModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "geocoding");
            }

            public void onResponse(Call<GeocodingModel> call,
                                   Response<GeocodingModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getGeocodingLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * type is a parameter captured by the anonymous callback. The branch therefore uses the value
     * given at call time, even if the caller switches between pickup and drop-off before the
     * response arrives.
     */
    public final void geocodingPlaces(String placeId, int type) {

        Intrinsics.checkParameterIsNotNull(placeId, "placeId");


        apiServices.geocodingPlaceId(placeId).enqueue(new Callback<GeocodingModel>() {
            public void onFailure(Call<GeocodingModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "geocodingPlaces");
            }

            public void onResponse(Call<GeocodingModel> call,
                                   Response<GeocodingModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");



                setIsLoading(false);
                if (response.isSuccessful()) {
                    // type PICKUP (2) is the pickup place, any other value the drop-off place
                    if (type == Constants.IntentExtras.PICKUP) {
                        getGeocodingPicupPlacesLiveData().setValue(response.body());
                    } else {
                        getGeocodingDropOffPlacesLiveData().setValue(response.body());
                    }
                }
                else
                {
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }

    /**
     * Sends the typed input with a fixed country filter string and the stored language. Earlier
     * requests are not cancelled when a new one starts, so each response posts in the order it
     * arrives.
     */
    public final void placesAutoCompleteApi(String input) {

        Intrinsics.checkParameterIsNotNull(input, "input");


        // The language is read from SharedPreferenceHelper under the key language, or the given
        // fallback when nothing is stored. It is read when the call is built, not when the
        // response arrives.
        apiServices.placesAutoCompleteApi(input,
                "country:jo",
                sharedPreferenceHelper.getStringData("language", ""))
                .enqueue(new Callback<PlacesAutoCompleteModel>() {
            public void onFailure(Call<PlacesAutoCompleteModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "placesAutoCompleteApi");
            }

            public void onResponse(Call<PlacesAutoCompleteModel> call,
                                   Response<PlacesAutoCompleteModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                // Neither branch clears loading directly. Only checkErrorBody on the error path
                // and onFailureApi on failure reset it.
                if (response.isSuccessful()) {
                    getPlacesLiveData().setValue(response.body());
                } else {
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }

    /**
     * Requests the route between two map points. Each coordinate is converted with String.valueOf,
     * so a latitude of 12.5 is sent as the text 12.5. The order is pickup latitude, pickup
     * longitude, drop-off latitude, drop-off longitude, then the language preference.
     */
    public final void expectedRoute(LatLng pickup, LatLng dropOff)
    {

        Intrinsics.checkParameterIsNotNull(pickup, "pickup");
        Intrinsics.checkParameterIsNotNull(dropOff, "dropOff");


        apiServices.expectedRouteApi(String.valueOf(pickup.latitude),
                String.valueOf(pickup.longitude),
                String.valueOf(dropOff.latitude),
                String.valueOf(dropOff.longitude),
                sharedPreferenceHelper.getStringData("language", ""))
                .enqueue(new Callback<RouteModel>() {
            public void onFailure(Call<RouteModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "expectedRoute");
            }

            public void onResponse(Call<RouteModel> call,
                                   Response<RouteModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getExpectedRouteLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Forwards a multipart upload built by the caller: field as a RequestBody part plus the image
     * part. Only the UploadImageModel from a successful response is posted.
     */
    public final void uploadImage(RequestBody field, MultipartBody.Part image) {

        Intrinsics.checkParameterIsNotNull(field, "field");
        Intrinsics.checkParameterIsNotNull(image, "image");


        apiServices.uploadImage(field, image).enqueue(new Callback<UploadImageModel>() {
            public void onFailure(Call<UploadImageModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "uploadImage");
            }

            public void onResponse(Call<UploadImageModel> call,
                                   Response<UploadImageModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getUploadImageLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Same flow as uploadImage but on the car-image endpoint. Results go to
     * uploadCarImageLiveData, so the two uploads are observed apart.
     */
    public final void uploadCarImage(RequestBody field, MultipartBody.Part image)
    {
        Intrinsics.checkParameterIsNotNull(field, "field");
        Intrinsics.checkParameterIsNotNull(image, "image");


        apiServices.uploadCarImage(field, image).enqueue(new Callback<UploadImageModel>() {
            public void onFailure(Call<UploadImageModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "uploadImage");
            }

            public void onResponse(Call<UploadImageModel> call,
                                   Response<UploadImageModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getUploadCarImageLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * feedbackId travels as a multipart RequestBody part, not a plain string, so the caller wraps
     * the id before calling. The image goes in the same request, and a successful result goes to
     * uploadComplaintImageLiveData.
     */
    public final void uploadComplaintImage(RequestBody feedbackId, MultipartBody.Part image) {

        Intrinsics.checkParameterIsNotNull(feedbackId, "feedbackId");
        Intrinsics.checkParameterIsNotNull(image, "image");


        apiServices.uploadComplaintImageApi(feedbackId, image).enqueue(new Callback<UploadImageModel>() {
            public void onFailure(Call<UploadImageModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "uploadImage");
            }

            public void onResponse(Call<UploadImageModel> call,
                                   Response<UploadImageModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getUploadComplaintImageLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Raises loading before enqueuing and clears it in onResponse or through onFailureApi. The
     * flag is shared with every other call, so a different request finishing first can clear it
     * while this one is still pending.
     */
    public final void updateProfile(HashMap<String, String> map)
    {
        Intrinsics.checkParameterIsNotNull(map, "map");
        setIsLoading(true);


        apiServices.updateProfile(map).enqueue(new Callback<UpdateProfileModel>() {
            public void onFailure(Call<UpdateProfileModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "updateProfile");
            }

            public void onResponse(Call<UpdateProfileModel> call,
                                   Response<UpdateProfileModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");



                setIsLoading(false);
                if (response.isSuccessful()) {
                    getUpdateProfileLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Fetches DocumentsModel into documentsLiveData, with loading raised for the request and
     * cleared on every outcome.
     */
    public final void getDocuments() {

        setIsLoading(true);


        apiServices.documents().enqueue(new Callback<DocumentsModel>() {
            public void onFailure(Call<DocumentsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "getDocuments");
            }

            public void onResponse(Call<DocumentsModel> call,
                                   Response<DocumentsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getDocumentsLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Same flow as getDocuments on the car endpoint. Both return DocumentsModel, so separate
     * LiveData keep the two lists apart.
     */
    public final void getCarDocuments()
    {
        setIsLoading(true);


        apiServices.carDocuments().enqueue(new Callback<DocumentsModel>() {
            public void onFailure(Call<DocumentsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "getDocuments");
            }

            public void onResponse(Call<DocumentsModel> call,
                                   Response<DocumentsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");

                setIsLoading(false);
                if (response.isSuccessful())
                    getCarDocumentsLiveData().setValue(response.body());
                else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Loads car makes without raising loading. On success the flag is left as it is; on an HTTP
     * error checkErrorBody clears it.
     */
    public final void getCarMakes()
    {

        apiServices.carMakes().enqueue(new Callback<MakesModel>() {
            public void onFailure(Call<MakesModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "getCarMakes");
            }

            public void onResponse(Call<MakesModel> call,
                                   Response<MakesModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");



                if (response.isSuccessful()) {
                    getCarMakeLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Sends makeId to the car-models endpoint as given. Nothing here ties this call to
     * getCarMakes, so calling them in order is up to the caller.
     */
    public final void getCarModels(String makeId) {

        Intrinsics.checkParameterIsNotNull(makeId, "makeId");


        apiServices.carModels(makeId).enqueue(new Callback<CarModelsModel>() {
            public void onFailure(Call<CarModelsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "getCarModels");
            }

            public void onResponse(Call<CarModelsModel> call,
                                   Response<CarModelsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                if (response.isSuccessful()) {
                    getCarModelLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads car colours. Like getCarMakes, it leaves the loading flag untouched on success.
     */
    public final void getColors()
    {

        apiServices.carColors().enqueue(new Callback<ColorsModel>() {
            public void onFailure(Call<ColorsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "getColors");
            }

            public void onResponse(Call<ColorsModel> call,
                                   Response<ColorsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                if (response.isSuccessful()) {
                    getCarColorsLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Sends the car fields in map and posts the AddCarModel. Loading is cleared in the callbacks
     * but not raised here.
     */
    public final void addNewCar(HashMap<String, String> map)
    {
        Intrinsics.checkParameterIsNotNull(map, "map");


        apiServices.addCar(map).enqueue(new Callback<AddCarModel>() {
            public void onFailure(Call<AddCarModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "addNewCar");
            }

            public void onResponse(Call<AddCarModel> call,
                                   Response<AddCarModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");



                setIsLoading(false);
                if (response.isSuccessful()) {
                    getAddCarLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Raises loading, then posts the returned UserInfoModel. It shares the UserInfoModel type with
     * login but has its own LiveData, so neither observer fires for the other.
     */
    public final void switchUser()
    {
        setIsLoading(true);
        apiServices.switchUser().enqueue(new Callback<UserInfoModel>() {
            public void onFailure(Call<UserInfoModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "switchUser");
            }

            public void onResponse(Call<UserInfoModel> call,
                                   Response<UserInfoModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getSwitchUserLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Same pattern as switchUser on the driver-status endpoint, with its own LiveData. An observer
     * of one switch does not fire for the other.
     */
    public final void switchStatus()
    {
        setIsLoading(true);
        apiServices.switchDriverStatus().enqueue(new Callback<UserInfoModel>() {
            public void onFailure(Call<UserInfoModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "switchStatus");
            }

            public void onResponse(Call<UserInfoModel> call,
                                   Response<UserInfoModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");



                setIsLoading(false);
                if (response.isSuccessful()) {
                    getSwitchStatusLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Sends the trip id with a position given as latitude then longitude strings. A failure or
     * HTTP error here posts true to errorRequestLiveData.
     */
    public final void acceptTrip(String tripId, String lat, String lng) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(lat, "lat");
        Intrinsics.checkParameterIsNotNull(lng, "lng");
        setIsLoading(true);

        apiServices.acceptTripApi(tripId, lat, lng).enqueue(new Callback<Trip>() {
            public void onFailure(Call<Trip> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "acceptTrip");
                // Posted after onFailureApi, so loading is already false when observers of the
                // error flag run.
                getErrorRequestLiveData().setValue(true);
            }

            public void onResponse(Call<Trip> call,
                                   Response<Trip> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    // A successful response must carry a body, because getTrip is called on it
                    // directly. Observers receive the unwrapped NewRequestModel.
                    getAcceptLiveData().setValue(response.body().getTrip());
                } else {

                    checkErrorBody(response.errorBody());
                    // Posted after checkErrorBody has read the body and queued any server message
                    // toast.
                    getErrorRequestLiveData().setValue(true);
                }
            }
        });
    }

    /**
     * On success the response body is ignored and the trip id passed in is posted, so observers
     * know which trip was rejected.
     */
    public final void rejectTrip(String tripId) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        setIsLoading(true);

        apiServices.rejectTripApi(tripId).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "rejectTrip");
                getErrorRequestLiveData().setValue(true);

            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful())
                {
                    // tripId is the method parameter, captured by the anonymous callback; Java
                    // allows that because it is never reassigned.
                    getRejectLiveData().setValue(tripId);
                }
                else {
                    checkErrorBody(response.errorBody());
                    getErrorRequestLiveData().setValue(true);
                }
            }
        });
    }

    /**
     * Same flow as rejectTrip on the low-price endpoint: on success the trip id goes into
     * lowPriceLiveData.
     */
    public final void lowPriceTrip(String tripId)
    {
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        setIsLoading(true);

        apiServices.lowPriceTripApi(tripId).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                // Here the error flag is posted before onFailureApi, so its observers still see
                // loading as true. acceptTrip and rejectTrip do the reverse.
                getErrorRequestLiveData().setValue(true);
                onFailureApi(t.toString(), "lowPriceTrip");
            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {

                    getLowPriceLiveData().setValue(tripId);
                } else {
                    checkErrorBody(response.errorBody());
                    getErrorRequestLiveData().setValue(true);
                }
            }
        });
    }

    /**
     * Sends the trip id and position and posts the unwrapped NewRequestModel. Unlike acceptTrip,
     * neither failure path posts to errorRequestLiveData.
     */
    public final void arrivedTrip(String tripId, String lat, String lng) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(lat, "lat");
        Intrinsics.checkParameterIsNotNull(lng, "lng");
        setIsLoading(true);


        apiServices.arrivedTripApi(tripId, lng, lat).enqueue(new Callback<Trip>() {
            public void onFailure(Call<Trip> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "arrivedTrip");
            }

            public void onResponse(Call<Trip> call,
                                   Response<Trip> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getArrivedLiveData().setValue(response.body().getTrip());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Same flow as arrivedTrip, posting into startedLiveData. Arrived, start and end each have
     * their own LiveData, so one step's result never triggers another step's observer.
     */
    public final void startTrip(String tripId, String lat, String lng) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(lat, "lat");
        Intrinsics.checkParameterIsNotNull(lng, "lng");
        setIsLoading(true);


        apiServices.startTripApi(tripId, lat, lng).enqueue(new Callback<Trip>() {
            public void onFailure(Call<Trip> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "startTrip");
            }

            public void onResponse(Call<Trip> call,
                                   Response<Trip> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getStartedLiveData().setValue(response.body().getTrip());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Posts the unwrapped trip into endLiveData. Like startTrip, it calls getTrip on the body of
     * any successful response, so that body must not be null.
     */
    public final void endTrip(String tripId, String lat, String lng) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(lat, "lat");
        Intrinsics.checkParameterIsNotNull(lng, "lng");
        setIsLoading(true);


        apiServices.endTripApi(tripId, lat, lng).enqueue(new Callback<Trip>() {
            public void onFailure(Call<Trip> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "endTrip");
            }

            public void onResponse(Call<Trip> call,
                                   Response<Trip> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getEndLiveData().setValue(response.body().getTrip());
                } else checkErrorBody(response.errorBody());
            }
        });
    }


    /**
     * Sends the review fields in map with loading raised. On success only true is posted and the
     * flag is left raised; an HTTP error or failure clears it.
     */
    public final void reviews(HashMap<String, String> map)
    {

        Intrinsics.checkParameterIsNotNull(map, "map");
        setIsLoading(true);


        apiServices.reviewsApi(map).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "reviews");
            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                if (response.isSuccessful()) {
                    // Posts true rather than the body, which is not read. setValue notifies
                    // observers even when true is posted twice in a row.
                    getReviewsLiveData().setValue(true);
                } else {
                    setIsLoading(false);
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }


    /**
     * Creates a request from the fields in map and posts the NewRequestModel unwrapped from the
     * Trip. Loading is cleared on response but not raised here.
     */
    public final void createRequest(HashMap<String, String> map)
    {

        Intrinsics.checkParameterIsNotNull(map, "map");

        apiServices.createRequestApi(map).enqueue(new Callback<Trip>() {
            public void onFailure(Call<Trip> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "login");
            }

            public void onResponse(Call<Trip> call,
                                   Response<Trip> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getCreateRequestLiveData().setValue(response.body().getTrip());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Takes no arguments and posts the UserInfoModel into userStatusLiveData. The loading flag is
     * only cleared, never raised, here.
     */
    public final void getUserStatus()
    {

        apiServices.userStatusApi().enqueue(new Callback<UserInfoModel>() {
            public void onFailure(Call<UserInfoModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "getUserStatus");
            }

            public void onResponse(Call<UserInfoModel> call,
                                   Response<UserInfoModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");



                setIsLoading(false);
                if (response.isSuccessful()) {
                    getUserStatusLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Sends tripId and amount as strings exactly as the caller formatted them, for example "5" or
     * "5.50". Nothing here parses amount or checks its range.
     */
    public final void increasePrice(String tripId, String amount)
    {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        setIsLoading(true);

        apiServices.increaseApi(tripId, amount).enqueue(new Callback<Trip>() {
            public void onFailure(Call<Trip> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "increasePrice");
            }

            public void onResponse(Call<Trip> call,
                                   Response<Trip> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getIncreasePriceLiveData().setValue(response.body().getTrip());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads CancellationsModel into cancellationLiveData, with loading raised for the request and
     * cleared on every outcome.
     */
    public final void cancellationList()
    {

        setIsLoading(true);
        apiServices.cancellationApi().enqueue(new Callback<CancellationsModel>() {
            public void onFailure(Call<CancellationsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "cancellationList");
            }

            public void onResponse(Call<CancellationsModel> call,
                                   Response<CancellationsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");

                setIsLoading(false);
                if (response.isSuccessful()) {
                    getCancellationLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * reason is forwarded as an int. On success the raw ResponseBody is posted unread, so reading
     * it is left to the observer.
     */
    public final void cancelTrip(String tripId, int reason) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        setIsLoading(true);

        apiServices.cancelTripApi(tripId, reason).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "cancelTrip");
            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getCancelTripLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads StatisticsModel and posts only its Statistics part. A successful response needs a
     * body, since getStatistics is called on it directly.
     */
    public final void statistics()
    {

        setIsLoading(true);

        apiServices.statisticsApi().enqueue(new Callback<StatisticsModel>() {
            public void onFailure(Call<StatisticsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "statistics");
            }

            public void onResponse(Call<StatisticsModel> call,
                                   Response<StatisticsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getStatisticsLiveData().setValue(response.body().getStatistics());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads the whole HistoryTripModel into historyTripsLiveData, with loading raised for the
     * request.
     */
    public final void getHistoryTrips()
    {

        setIsLoading(true);


        apiServices.tripsApi().enqueue(new Callback<HistoryTripModel>() {
            public void onFailure(Call<HistoryTripModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "getHistoryTrips");
            }

            public void onResponse(Call<HistoryTripModel> call,
                                   Response<HistoryTripModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getHistoryTripsLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads a DocumentListModel and posts only its DocumentList. carDocumentsList posts the same
     * shape from its own endpoint to its own LiveData.
     */
    public final void driverDocumentsList()
    {

        setIsLoading(true);


        apiServices.driverDocumentsListApi().enqueue(new Callback<DocumentListModel>() {
            public void onFailure(Call<DocumentListModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "driverDocumentsList");
            }

            public void onResponse(Call<DocumentListModel> call,
                                   Response<DocumentListModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getDriverDocumentsListLiveData().setValue(response.body().getDocumentList());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Mirror of driverDocumentsList on the car documents endpoint, with the same unwrapping and
     * loading handling.
     */
    public final void carDocumentsList(){

        setIsLoading(true);


        apiServices.carDocumentsListApi().enqueue(new Callback<DocumentListModel>() {
            public void onFailure(Call<DocumentListModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                onFailureApi(t.toString(), "carDocumentsList");
            }

            public void onResponse(Call<DocumentListModel> call,
                                   Response<DocumentListModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getCarDocumentsListLiveData().setValue(response.body().getDocumentList());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Sends page as given to choose which content page to load, then posts the whole PagesModel.
     */
    public final void getPage(String page)
    {

        Intrinsics.checkParameterIsNotNull(page, "page");
        setIsLoading(true);


        apiServices.pageApi(page).enqueue(new Callback<PagesModel>() {
            public void onFailure(Call<PagesModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "pageApi");
            }

            public void onResponse(Call<PagesModel> call,
                                   Response<PagesModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getPageLiveData().setValue(response.body());

                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Sends userId, password and amount as strings and posts the raw ResponseBody on success. None
     * of the three is checked here beyond the null checks.
     */
    public final void charge(String userId, String password, String amount) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        setIsLoading(true);


        apiServices.chargeApi(userId, password, amount).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");


                onFailureApi(t.toString(), "pageApi");
            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");

                setIsLoading(false);
                if (response.isSuccessful()) {
                    getChargeLiveData().setValue(response.body());

                } else {
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }

    /**
     * Raises loading and, on success, posts the ComplaintModel without clearing the flag. Only
     * checkErrorBody on an HTTP error or onFailureApi on failure turn it off.
     */
    public final void sendFeedback(HashMap<String, String> map)
    {

        Intrinsics.checkParameterIsNotNull(map, "map");
        setIsLoading(true);


        apiServices.feedbackApi(map).enqueue(new Callback<ComplaintModel>() {
            public void onFailure(Call<ComplaintModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "pageApi");
            }

            public void onResponse(Call<ComplaintModel> call,
                                   Response<ComplaintModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                if (response.isSuccessful()) {
                    getComplaintLiveData().setValue(response.body());

                } else {

                    checkErrorBody(response.errorBody());
                }
            }
        });
    }

    /**
     * Sends tripId to the time-out endpoint and, on success, posts true to timeOutLiveData while
     * ignoring the response body.
     */
    public final void timeOutTrip(String tripId) {

        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        setIsLoading(true);


        apiServices.timeOutTripApi(tripId).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                // As in lowPriceTrip, the error flag is set before loading is cleared. An HTTP
                // error response, unlike a call failure, does not post to errorRequestLiveData
                // here.
                getErrorRequestLiveData().setValue(true);
                onFailureApi(t.toString(), "timeOutTrip");
            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getTimeOutLiveData().setValue(true);
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads CountriesRegionModel into countriesLiveData, with loading raised for the request and
     * cleared on every outcome.
     */
    public final void getCountries()
    {

        setIsLoading(true);


        apiServices.countriesApi().enqueue(new Callback<CountriesRegionModel>() {
            public void onFailure(Call<CountriesRegionModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");


                onFailureApi(t.toString(), "registerApi");
            }

            public void onResponse(Call<CountriesRegionModel> call,
                                   Response<CountriesRegionModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getCountriesLiveData().setValue(response.body());

                } else {
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }


    /**
     * Sends the chosen countryId and posts true on success; the response body is not read.
     */
    public final void addCountry(String countryId)
    {

        Intrinsics.checkParameterIsNotNull(countryId, "countryId");
        setIsLoading(true);


        apiServices.addCountryApi(countryId).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "pageApi");
            }

            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getAddCountryLiveData().setValue(true);
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Loads NotificationsModel into notificationsListLiveData, with loading raised for the
     * request.
     */
    public final void getNotifications()
    {

        setIsLoading(true);


        apiServices.getNotificationsApi().enqueue(new Callback<NotificationsModel>() {
            public void onFailure(Call<NotificationsModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");


                onFailureApi(t.toString(), "getNotifications");
            }

            public void onResponse(Call<NotificationsModel> call,
                                   Response<NotificationsModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getNotificationsListLiveData().setValue(response.body());

                } else {
                    checkErrorBody(response.errorBody());
                }
            }
        });
    }

    /**
     * Sends the map fields and posts the OfferModel. Loading is cleared on response but not raised
     * here.
     */
    public final void getOffer(HashMap<String, String> map) {

        Intrinsics.checkParameterIsNotNull(map, "map");

        apiServices.getOfferApi(map).enqueue(new Callback<OfferModel>() {
            public void onFailure(Call<OfferModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "login");
            }

            public void onResponse(Call<OfferModel> call,
                                   Response<OfferModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getOfferListLiveData().setValue(response.body());
                } else checkErrorBody(response.errorBody());
            }
        });
    }

    /**
     * Sends the promo fields in map and posts the PromoModel. null is posted on a call failure or
     * an HTTP error, so observers get a value on every outcome, with null meaning no result.
     */
    public final void promoCode(HashMap<String, String> map) {

        Intrinsics.checkParameterIsNotNull(map, "map");

        apiServices.promoCodeApi(map).enqueue(new Callback<PromoModel>() {
            public void onFailure(Call<PromoModel> call,
                                  Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");

                onFailureApi(t.toString(), "login");
                // onFailureApi has already cleared loading and shown the error text by the time
                // null is posted here.
                getPromoCodeLiveData().setValue(null);
            }

            public void onResponse(Call<PromoModel> call,
                                   Response<PromoModel> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");


                setIsLoading(false);
                if (response.isSuccessful()) {
                    getPromoCodeLiveData().setValue(response.body());

                } else {
                    checkErrorBody(response.errorBody());
                    // Posted after checkErrorBody reads the error body, so an observer that treats
                    // null as failure runs after the server message toast is queued.
                    getPromoCodeLiveData().setValue(null);
                }
            }
        });
    }

}
