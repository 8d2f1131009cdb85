package services.vego.ride.ui.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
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

/**
 * Sign-in screen. It loads the country list for the phone prefix, requests permissions, subscribes
 * to messaging topics and captures the last known location for the view model.
 */
public final class SigninActivity extends BaseActivity implements CountrySelectedListener, PermissionsListener {
    private ActivitySigninBinding binding;
    private int denyCounter;
    private FusedLocationProviderClient fusedLocationClient;
    private SigninSingupVM viewModel;
    private ArrayList<CountriesModel> countriesList = new ArrayList<>();

    /**
     * Called from onCreate after the binding and view model are set. Every step here depends on
     * both of them.
     */
    private final void initialize() {
        setUnderLineTextView();
        SigninSingupVM signinSingupVM = this.viewModel;
        if (signinSingupVM != null) {
            signinSingupVM.getCountryList();
            SigninSingupVM signinSingupVM2 = this.viewModel;
            if (signinSingupVM2 != null) {
                // Observing the flags list ties delivery to this activity's lifecycle. Each new
                // list replaces countriesList and resets the flag and code to its first entry.
                signinSingupVM2.getFlagsList().observe(this, list -> initialize$lambda_2(this, list));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        try {
            AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this);
        } catch (Exception e) {
            // a failed permission request does not block sign-in
        }
        // Subscribes to the "general" and "unregister" topics on every launch. Only success is
        // logged, and failures go unreported.
        FirebaseMessaging.getInstance().subscribeToTopic("general").addOnSuccessListener(result -> initialize$lambda_3(result));
        FirebaseMessaging.getInstance().subscribeToTopic("unregister").addOnSuccessListener(result -> initialize$lambda_4(result));
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // the last known location is only read when a location permission is granted
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        FusedLocationProviderClient locationClient = this.fusedLocationClient;
        // The client was assigned a few lines above, so this non-null check always passes.
        Intrinsics.checkNotNull(locationClient);
        locationClient.getLastLocation().addOnSuccessListener(this, location -> initialize$lambda_5(this, location));
    }

    /**
     * An empty list throws on get(0). The catch then shows the placeholder flag and leaves the
     * country code text unchanged.
     */
    private static final void initialize$lambda_2(SigninActivity signinActivity, ArrayList arrayList) {
        Intrinsics.checkParameterIsNotNull(signinActivity, "this$0");
        Intrinsics.checkExpressionValueIsNotNull(arrayList, "it");
        signinActivity.countriesList = arrayList;
        try {
            ImageUtil imageUtil = ImageUtil.INSTANCE;
            String flag = ((CountriesModel) arrayList.get(0)).getFlag();
            ActivitySigninBinding activitySigninBinding = signinActivity.binding;
            if (activitySigninBinding != null) {
                ImageView imageView = activitySigninBinding.flagImageView;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.flagImageView");
                imageUtil.fetchSvg(signinActivity, flag, imageView);
                ActivitySigninBinding activitySigninBinding2 = signinActivity.binding;
                if (activitySigninBinding2 != null) {
                    activitySigninBinding2.countryCodeTextView.setText(((CountriesModel) arrayList.get(0)).getNumber());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e2) {
            ActivitySigninBinding activitySigninBinding3 = signinActivity.binding;
            if (activitySigninBinding3 != null) {
                activitySigninBinding3.flagImageView.setImageResource(R.drawable.ic_jordan_placeholder);
                e2.printStackTrace();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    private static final void initialize$lambda_3(Void result) {
        Log.d("Topic-General", "Success");
    }

    private static final void initialize$lambda_4(Void result) {
        Log.d("Topic-UNREGISTER", "Success");
    }

    /**
     * The last location can be null, for example when none has been recorded yet. In that case
     * latitude and longitude in the view model are left untouched.
     */
    private static final void initialize$lambda_5(SigninActivity signinActivity, Location location) {
        Intrinsics.checkParameterIsNotNull(signinActivity, "this$0");
        if (location != null) {
            SigninSingupVM signinSingupVM = signinActivity.viewModel;
            if (signinSingupVM != null) {
                signinSingupVM.setLatitude(location.getLatitude());
                SigninSingupVM signinSingupVM2 = signinActivity.viewModel;
                if (signinSingupVM2 != null) {
                    signinSingupVM2.setLongitude(location.getLongitude());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    private final void setUnderLineTextView() {
        SpannableString spannableString = new SpannableString(getString(R.string.forget_password));
        // Underlines the whole string, from index 0 to its length, so the link look holds in every
        // translation.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        ActivitySigninBinding activitySigninBinding = this.binding;
        if (activitySigninBinding != null) {
            activitySigninBinding.forgetPasswordTextView.setText(spannableString);
            SpannableString spannableString2 = new SpannableString(getString(R.string.signup));
            spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
            ActivitySigninBinding activitySigninBinding2 = this.binding;
            if (activitySigninBinding2 != null) {
                activitySigninBinding2.signupTextView.setText(spannableString2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void _$_clearFindViewByIdCache() {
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
                ActivitySigninBinding activitySigninBinding2 = this.binding;
                if (activitySigninBinding2 != null) {
                    activitySigninBinding2.countryCodeTextView.setText(country.getNumber());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e2) {
            ActivitySigninBinding activitySigninBinding3 = this.binding;
            if (activitySigninBinding3 != null) {
                activitySigninBinding3.flagImageView.setImageResource(R.drawable.ic_jordan_placeholder);
                e2.printStackTrace();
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
                activitySigninBinding.passwordEditText.setInputType(2);
                ActivitySigninBinding activitySigninBinding2 = this.binding;
                if (activitySigninBinding2 != null) {
                    activitySigninBinding2.hiddenEyeImageView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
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
        ViewDataBinding contentBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_signin);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "setContentView(this, R.layout.activity_signin)");
        this.binding = (ActivitySigninBinding) contentBinding;
        ViewModel signinViewModel = ViewModelProviders.of(this).get(SigninSingupVM.class);
        Intrinsics.checkExpressionValueIsNotNull(signinViewModel, "of(this).get(SigninSingupVM::class.java)");
        this.viewModel = (SigninSingupVM) signinViewModel;
        ActivitySigninBinding activitySigninBinding = this.binding;
        if (activitySigninBinding != null) {
            SigninSingupVM signinSingupVM = this.viewModel;
            if (signinSingupVM != null) {
                activitySigninBinding.setViewModel(signinSingupVM);
                // initialize runs before the login observers are attached. It needs the view model
                // assigned just above.
                initialize();
                SigninSingupVM signinSingupVM2 = this.viewModel;
                if (signinSingupVM2 != null) {
                    signinSingupVM2.getLoginLiveData().observe(this, model -> onCreate$lambda_0(this, model));
                    SigninSingupVM signinSingupVM3 = this.viewModel;
                    if (signinSingupVM3 != null) {
                        signinSingupVM3.getUserStatusLiveData().observe(this, model -> onCreate$lambda_1(this, model));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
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
     * The status result reaches userStatus through onCreate$lambda_1.
     */
    private static final void onCreate$lambda_0(SigninActivity signinActivity, UserInfoModel userInfoModel) {
        Intrinsics.checkParameterIsNotNull(signinActivity, "this$0");
        signinActivity.getSharedPreferenceHelper().setStringData("access_token", userInfoModel.getToken().getAccess_token());
        signinActivity.getSharedPreferenceHelper().setStringData("token_id", userInfoModel.getToken().getToken_id());
        signinActivity.getSharedPreferenceHelper().setStringData("id", String.valueOf(userInfoModel.getUser().getId()));
        signinActivity.getSharedPreferenceHelper().setStringData("name", userInfoModel.getUser().getName());
        signinActivity.getSharedPreferenceHelper().setStringData("phone", userInfoModel.getUser().getPhone());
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

    private static final void onCreate$lambda_1(SigninActivity signinActivity, UserInfoModel userInfoModel) {
        Intrinsics.checkParameterIsNotNull(signinActivity, "this$0");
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

    public final void selectCountryDialog(View view) {
        // Opens the dialog with the current list. Before the flags list arrives, that list is
        // empty.
        Intrinsics.checkParameterIsNotNull(view, "view");
        CountriesListDialog.Companion.newInstance(this.countriesList).show(getSupportFragmentManager(), "");
    }
}
