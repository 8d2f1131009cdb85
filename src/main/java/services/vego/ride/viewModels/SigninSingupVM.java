/*
 * Validates sign-in and sign-up form input held in data-bound fields, then builds a request
 * parameter map and hands it to the inherited login or register call. onClickLogin and
 * onClickConfirm run their checks in a fixed order and stop at the first failure with a toast.
 * Only when every check passes is a leading zero stripped and the private login() or register()
 * called, which add the stored device token, the location and the credentials. Location, country
 * id and the GPS permission flag must be set by the caller before a click, because nothing here
 * obtains them. getCountryList separately loads the country picker data from a bundled JSON asset
 * into flagsList.
 */
package services.vego.ride.viewModels;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import services.vego.ride.R;
import services.vego.ride.models.CountriesModel;
import services.vego.ride.network.BaseNetwork;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.InternetUtils;
import services.vego.ride.utils.JsonUtils;

public final class SigninSingupVM extends BaseNetwork<Object> {
    private ObservableField<String> mobileNumber = new ObservableField<>("");
    /**
     * The code is prepended verbatim to the mobile number to form the username, so it must carry
     * its own "+" sign.
     */
    private ObservableField<String> countryCode = new ObservableField<>("+962");
    private ObservableField<String> password = new ObservableField<>("");
    private ObservableField<String> name = new ObservableField<>("");
    private ObservableField<Boolean> checked = new ObservableField<>(false);
    /**
     * Sent only by register, and stays 0 until setCountryId is called.
     */
    private int countryId;
    /**
     * Latitude and longitude stay 0.0 until set, and both requests send them as text.
     */
    private double latitude;
    private double longitude;
    private boolean isPermissionsPermissionsGranted;
    private MutableLiveData<ArrayList<CountriesModel>> flagsList = new MutableLiveData<>();

    public SigninSingupVM(@NonNull Application application) {
        super(application);
    }

    public void onClickLogin(View view) {

        // Sign-in checks the permission before anything else, while sign-up checks it only after
        // every field has passed.
        if (!isPermissionsPermissionsGranted) {
            CommonUtils.INSTANCE.showToast(R.string.dont_have_gps_permission);
            return;
        }
        if (InternetUtils.INSTANCE.isNetworkConnected()) {
            String mobile = mobileNumber.get();
            // Emptiness is judged after trimming and removing dashes, underscores and spaces, so
            // "- _" counts as empty. The length check below uses the raw text, separators
            // included.
            if (CommonUtils.INSTANCE.isEmpty(mobile == null ? null : StringsKt.trim((CharSequence) mobile).toString().replace("-", "").replace("_", "").replace(" ", "")))
                CommonUtils.INSTANCE.showToast(R.string.enter_mobile_number);
            else if (CommonUtils.INSTANCE.isEmpty(countryCode.get()))
                CommonUtils.INSTANCE.showToast(R.string.country_code_is_invalid);
            else if (mobileNumber.get().length() < 9)
                CommonUtils.INSTANCE.showToast(R.string.please_check_your_mobile_number);
            else if (CommonUtils.INSTANCE.isEmpty(password.get()))
                CommonUtils.INSTANCE.showToast(R.string.enter_password);
            else if (password.get().length() < 4)
                CommonUtils.INSTANCE.showToast(R.string.password4digit);
            else {
                // Drop the leading zero; the country code is prepended when sending
                if (String.valueOf(mobileNumber.get()).startsWith("0")) {
                    // The bound field itself is rewritten, so the form shows the shortened number
                    // too. For example, "0791234567" becomes "791234567", and with the default
                    // code the username sent is "+962791234567".
                    mobileNumber.set(mobileNumber.get().substring(1));
                }
                login();
            }
        } else
            CommonUtils.INSTANCE.showToast(R.string.no_internet_connection);
    }

    public void onClickConfirm(View view) {
        if (InternetUtils.INSTANCE.isNetworkConnected()) {
            String nameValue = name.get();
            String mobile = mobileNumber.get();
            // Runs the same checks as sign-in, with a non-blank name checked first and the terms
            // box last. For the terms box only an explicit false blocks, so a null value passes.
            if (CommonUtils.INSTANCE.isEmpty(nameValue == null ? null : StringsKt.trim((CharSequence) nameValue).toString()))
                CommonUtils.INSTANCE.showToast(R.string.enter_name);
            else if (CommonUtils.INSTANCE.isEmpty(mobile == null ? null : StringsKt.trim((CharSequence) mobile).toString().replace("-", "").replace("_", "").replace(" ", "")))
                CommonUtils.INSTANCE.showToast(R.string.enter_mobile_number);
            else if (CommonUtils.INSTANCE.isEmpty(countryCode.get()))
                CommonUtils.INSTANCE.showToast(R.string.country_code_is_invalid);
            else if (mobileNumber.get().length() < 9)
                CommonUtils.INSTANCE.showToast(R.string.please_check_your_mobile_number);
            else if (CommonUtils.INSTANCE.isEmpty(password.get()))
                CommonUtils.INSTANCE.showToast(R.string.enter_password);
            else if (password.get().length() < 4)
                CommonUtils.INSTANCE.showToast(R.string.password4digit);
            else if (Boolean.FALSE.equals(checked.get()))
                CommonUtils.INSTANCE.showToast(R.string.please_agree_terms_condition);
            else {
                // Drop the leading zero; the country code is prepended when sending
                if (String.valueOf(mobileNumber.get()).startsWith("0")) {
                    mobileNumber.set(mobileNumber.get().substring(1));
                }
                register();
            }

        } else
            CommonUtils.INSTANCE.showToast(R.string.no_internet_connection);

    }

    private void register() {
        if (isPermissionsPermissionsGranted) {
            // If no device token is stored, nothing is sent and, unlike login, no message is
            // shown. The loading flag is set only once a request will go out.
            if (!CommonUtils.INSTANCE.isEmpty(getSharedPreferenceHelper().getStringData("deviceToken", ""))) {
                setIsLoading(true);
                HashMap<String, String> params = new HashMap<>();
                params.put("name", String.valueOf(name.get()));
                // The username is the country code and the number joined without a separator.
                params.put("username", countryCode.get() + mobileNumber.get());
                params.put("password", String.valueOf(password.get()));
                params.put("device_token", getSharedPreferenceHelper().getStringData("deviceToken", ""));
                params.put("register_latitude", String.valueOf(latitude));
                params.put("register_longitude", String.valueOf(longitude));
                params.put("country_id", String.valueOf(countryId));
                register(params);
            }

        } else {
            CommonUtils.INSTANCE.showToast(R.string.dont_have_gps_permission);
        }
    }

    private void login() {
        // The device token is read from shared preferences under "deviceToken". Without it the
        // request is not built and a toast is shown instead.
        if (!CommonUtils.INSTANCE.isEmpty(getSharedPreferenceHelper().getStringData("deviceToken", ""))) {
            setIsLoading(true);
            HashMap<String, String> params = new HashMap<>();
            // The map follows the OAuth password grant, so username and password travel as form
            // values alongside the device token and location.
            params.put("grant_type", "password");
            params.put("client_id", "YOUR_CLIENT_ID");
            params.put("client_secret", "YOUR_CLIENT_SECRET");
            params.put("username", countryCode.get() + mobileNumber.get());
            params.put("password", String.valueOf(password.get()));
            params.put("device_token", getSharedPreferenceHelper().getStringData("deviceToken", ""));
            params.put("latitude", String.valueOf(latitude));
            params.put("longitude", String.valueOf(longitude));
            login(params);
        }
        else
        {
            CommonUtils.INSTANCE.showToast(R.string.found_device_id);
        }

    }

    public ObservableField<String> getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Setters replace the whole field object, so a view still bound to the old object keeps
     * writing to that one.
     */
    public void setMobileNumber(ObservableField<String> mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public ObservableField<String> getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(ObservableField<String> countryCode) {
        this.countryCode = countryCode;
    }

    public ObservableField<String> getPassword() {
        return password;
    }

    public void setPassword(ObservableField<String> password) {
        this.password = password;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public void setName(ObservableField<String> name) {
        this.name = name;
    }

    public ObservableField<Boolean> getChecked() {
        return checked;
    }

    public void setChecked(ObservableField<Boolean> checked) {
        this.checked = checked;
    }

    public MutableLiveData<ArrayList<CountriesModel>> getFlagsList() {
        return flagsList;
    }

    public void setFlagsList(MutableLiveData<ArrayList<CountriesModel>> flagsList) {
        this.flagsList = flagsList;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /**
     * Read by onClickLogin and register. It is false by default, so both refuse until the caller
     * sets it.
     */
    public boolean isPermissionsPermissionsGranted() {
        return isPermissionsPermissionsGranted;
    }

    public void setPermissionsPermissionsGranted(boolean permissionsPermissionsGranted) {
        isPermissionsPermissionsGranted = permissionsPermissionsGranted;
    }

    public void getCountryList() {
        try {
            // Any failure reading or parsing the asset is swallowed and leaves flagsList at its
            // previous value. setValue must run on the main thread, as LiveData requires.
            String countriesJson = JsonUtils.INSTANCE.jsonToStringFromAssetFolder("country_list.json", getMApplication());
            ArrayList<CountriesModel> countries = parseJSONCountries(countriesJson);
            getFlagsList().setValue(countries);
        } catch (Exception e) {

        }

    }

    private ArrayList<CountriesModel> parseJSONCountries(String countriesJson) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CountriesModel objects rather than maps.
        Type type = new TypeToken<ArrayList<CountriesModel>>() {}.getType();
        return gson.fromJson(countriesJson, type);
    }
}
