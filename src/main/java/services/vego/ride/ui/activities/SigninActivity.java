/*
 * Runs the sign-in screen, bound to a SigninSingupVM. On start it loads the country list to show a
 * flag and dialing code, and requests location and call permissions, re-asking at most twice after
 * a denial. It also subscribes to two Firebase messaging topics and copies the last known location
 * into the view model. A login result from loginLiveData goes to storeLogin, which saves the token
 * and user fields and requests the user status. The status LiveData then passes the model to
 * BaseActivity's userStatus. countriesList is shared between the country-list observer, which
 * replaces it, and the country dialog, which reads it.
 */
package services.vego.ride.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivitySigninBinding;
import services.vego.ride.models.CountriesModel;
import services.vego.ride.models.register.UserInfoModel;
import services.vego.ride.ui.dialogs.CountriesListDialog;
import services.vego.ride.utils.AppPermissionsUtils;
import services.vego.ride.utils.ImageUtil;
import services.vego.ride.utils.Listener.CountrySelectedListener;
import services.vego.ride.utils.Listener.PermissionsListener;
import services.vego.ride.viewModels.SigninSingupVM;

public final class SigninActivity extends BaseActivity implements CountrySelectedListener, PermissionsListener {
    private ActivitySigninBinding binding;
    /**
     * Counts how many times permissions were re-requested after a denial, and
     * onNotAllPermissionsGranted stops re-asking once it reaches 2.
     */
    private int denyCounter;
    private FusedLocationProviderClient fusedLocationClient;
    private SigninSingupVM viewModel;
    /**
     * Starts empty, so the country dialog opened before the list arrives receives an empty list.
     */
    private ArrayList<CountriesModel> countriesList = new ArrayList<>();

    /**
     * Called from onCreate once binding and viewModel are set, and it relies on both.
     */
    private final void initialize() {
        setUnderLineTextView();
        SigninSingupVM signinSingupVM = this.viewModel;
        if (signinSingupVM != null) {
            // Only starts the fetch, and the list comes back through the getFlagsList observer
            // registered on the next line.
            signinSingupVM.getCountryList();
            signinSingupVM.getFlagsList().observe(this, list -> showFirstCountry(this, list));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        try {
            // An exception from the permission request is swallowed, so the rest of initialization
            // still runs.
            AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this);
        } catch (Exception e) {
            // a failed permission request does not block sign-in
        }
        // Only success is logged, and a failed subscription produces no log or retry here.
        FirebaseMessaging.getInstance().subscribeToTopic("general").addOnSuccessListener(result -> logGeneralTopicSubscribed(result));
        FirebaseMessaging.getInstance().subscribeToTopic("unregister").addOnSuccessListener(result -> logUnregisterTopicSubscribed(result));
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // the last known location is only read when a location permission is granted
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Bound to this activity as lifecycle owner, and the result is handled by
        // storeLastLocation.
        this.fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> storeLastLocation(this, location));
    }

    /**
     * Keeps the whole list for the country dialog and shows the first entry's flag and code.
     */
    private static final void showFirstCountry(SigninActivity signinActivity, ArrayList<CountriesModel> list) {
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        signinActivity.countriesList = list;
        try {
            ImageUtil imageUtil = ImageUtil.INSTANCE;
            // An empty list throws IndexOutOfBoundsException here, which the catch turns into the
            // placeholder flag.
            String flag = list.get(0).getFlag();
            ActivitySigninBinding activitySigninBinding = signinActivity.binding;
            if (activitySigninBinding != null) {
                ImageView imageView = activitySigninBinding.flagImageView;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.flagImageView");
                imageUtil.fetchSvg(signinActivity, flag, imageView);
                // Set only if fetchSvg returned without throwing, so a failing flag load also
                // leaves the code text unchanged.
                activitySigninBinding.countryCodeTextView.setText(list.get(0).getNumber());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            // Any exception in the block above, whether an empty list or a flag load failure,
            // shows the placeholder drawable instead.
            ActivitySigninBinding activitySigninBinding = signinActivity.binding;
            if (activitySigninBinding != null) {
                activitySigninBinding.flagImageView.setImageResource(R.drawable.ic_jordan_placeholder);
                e.printStackTrace();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    private static final void logGeneralTopicSubscribed(Void result) {
        Log.d("Topic-General", "Success");
    }

    private static final void logUnregisterTopicSubscribed(Void result) {
        Log.d("Topic-UNREGISTER", "Success");
    }

    /**
     * A null location, meaning no fix is known, leaves the view model's latitude and longitude as
     * they were.
     */
    private static final void storeLastLocation(SigninActivity signinActivity, Location location) {
        if (location != null) {
            SigninSingupVM signinSingupVM = signinActivity.viewModel;
            if (signinSingupVM != null) {
                signinSingupVM.setLatitude(location.getLatitude());
                signinSingupVM.setLongitude(location.getLongitude());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    private final void setUnderLineTextView() {
        SpannableString forgetPasswordText = new SpannableString(getString(R.string.forget_password));
        // The span covers the whole string, from 0 to its length, so the entire link text is
        // underlined.
        forgetPasswordText.setSpan(new UnderlineSpan(), 0, forgetPasswordText.length(), 0);
        ActivitySigninBinding activitySigninBinding = this.binding;
        if (activitySigninBinding != null) {
            activitySigninBinding.forgetPasswordTextView.setText(forgetPasswordText);
            SpannableString signupText = new SpannableString(getString(R.string.signup));
            signupText.setSpan(new UnderlineSpan(), 0, signupText.length(), 0);
            activitySigninBinding.signupTextView.setText(signupText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // services.vego.ride.utils.Listener.CountrySelectedListener
    public void countrySelected(CountriesModel country) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        try {
            ImageUtil imageUtil = ImageUtil.INSTANCE;
            String flag = country.getFlag();
            ActivitySigninBinding activitySigninBinding = this.binding;
            if (activitySigninBinding != null) {
                ImageView imageView = activitySigninBinding.flagImageView;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.flagImageView");
                imageUtil.fetchSvg(this, flag, imageView);
                activitySigninBinding.countryCodeTextView.setText(country.getNumber());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            ActivitySigninBinding activitySigninBinding = this.binding;
            if (activitySigninBinding != null) {
                activitySigninBinding.flagImageView.setImageResource(R.drawable.ic_jordan_placeholder);
                e.printStackTrace();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override // services.vego.ride.utils.Listener.PermissionsListener
    public void onAllPermissionsGranted() {
        SigninSingupVM signinSingupVM = this.viewModel;
        if (signinSingupVM != null) {
            signinSingupVM.setPermissionsPermissionsGranted(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id == R.id.backArrowImageView) {
            finish();
        } else if (id == R.id.hiddenEyeImageView) {
            ActivitySigninBinding activitySigninBinding = this.binding;
            if (activitySigninBinding != null) {
                activitySigninBinding.passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                activitySigninBinding.hiddenEyeImageView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (id == R.id.signupTextView) {
            startActivity(new Intent(this, SignupActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_signin);
        Intrinsics.checkExpressionValueIsNotNull(this.binding, "setContentView(this, R.layout.activity_signin)");
        this.viewModel = ViewModelProviders.of(this).get(SigninSingupVM.class);
        ActivitySigninBinding activitySigninBinding = this.binding;
        if (activitySigninBinding != null) {
            SigninSingupVM signinSingupVM = this.viewModel;
            if (signinSingupVM != null) {
                // initialize runs before the login and status observers are attached, so the
                // country fetch and permission request start first.
                activitySigninBinding.setViewModel(signinSingupVM);
                initialize();
                signinSingupVM.getLoginLiveData().observe(this, model -> storeLogin(this, model));
                signinSingupVM.getUserStatusLiveData().observe(this, model -> openScreenForStatus(this, model));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Successful login stores the token and user fields, then fetches the user status when online.
     * The status result reaches userStatus through openScreenForStatus.
     */
    private static final void storeLogin(SigninActivity signinActivity, UserInfoModel userInfoModel) {
        signinActivity.getSharedPreferenceHelper().setStringData("access_token", userInfoModel.getToken().getAccess_token());
        signinActivity.getSharedPreferenceHelper().setStringData("token_id", userInfoModel.getToken().getToken_id());
        signinActivity.getSharedPreferenceHelper().setStringData("id", String.valueOf(userInfoModel.getUser().getId()));
        signinActivity.getSharedPreferenceHelper().setStringData("name", userInfoModel.getUser().getName());
        signinActivity.getSharedPreferenceHelper().setStringData("phone", userInfoModel.getUser().getPhone());
        // When offline, only the no-network message is shown and the status is not fetched, so
        // userStatus is not reached from here.
        if (signinActivity.isNetworkConnected()) {
            SigninSingupVM signinSingupVM = signinActivity.viewModel;
            if (signinSingupVM != null) {
                signinSingupVM.getUserStatus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            signinActivity.noNetworkMessage();
        }
    }

    /**
     * Receives each value of the user-status LiveData and hands it to BaseActivity.userStatus,
     * which decides what to do next.
     */
    private static final void openScreenForStatus(SigninActivity signinActivity, UserInfoModel userInfoModel) {
        Intrinsics.checkExpressionValueIsNotNull(userInfoModel, "it");
        signinActivity.userStatus(userInfoModel);
    }

    @Override // services.vego.ride.utils.Listener.PermissionsListener
    public void onNotAllPermissionsGranted() {
        SigninSingupVM signinSingupVM = this.viewModel;
        if (signinSingupVM != null) {
            signinSingupVM.setPermissionsPermissionsGranted(false);
            if (this.denyCounter < 2) {
                AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this);
                this.denyCounter++;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Opens the dialog with the current countriesList, and the user's choice comes back through
     * countrySelected.
     */
    public final void selectCountryDialog(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        CountriesListDialog.Companion.newInstance(this.countriesList).show(getSupportFragmentManager(), "");
    }
}
