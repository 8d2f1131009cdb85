/*
 * Several SigninSingupVM live data streams drive the form. The phone-prefix list sets the flag and
 * dial code. The countries answer is cached in shared preferences and opens the region picker. A
 * registration answer stores the token and user fields, then requests the user status, whose
 * answer goes to userStatus for routing. The two countrySelected overloads are the callbacks of
 * the two pickers: one takes a phone prefix, the other a service country.
 */
package services.vego.ride.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivitySignupBinding;
import services.vego.ride.models.CountriesModel;
import services.vego.ride.models.countries.CountriesRegionModel;
import services.vego.ride.models.countries.Country;
import services.vego.ride.ui.dialogs.CountriesListDialog;
import services.vego.ride.ui.dialogs.RegionListDialog;
import services.vego.ride.utils.AppPermissionsUtils;
import services.vego.ride.utils.ImageUtil;
import services.vego.ride.utils.Listener.CountrySelectedListener;
import services.vego.ride.utils.Listener.PermissionsListener;
import services.vego.ride.utils.Listener.RegionSelectedListener;
import services.vego.ride.viewModels.SigninSingupVM;

/**
 * Registration of a new customer. Like sign-in it loads the phone prefixes, asks for permissions
 * and takes the last known location; the country row picks the service country sent as
 * country_id. A successful registration stores the same values as a login and opens the screen
 * for the new account.
 */
public final class SignupActivity extends BaseActivity implements CountrySelectedListener, RegionSelectedListener, PermissionsListener {

    private ActivitySignupBinding binding;

    private SigninSingupVM viewModel;

    /**
     * The prefix list that selectCountryDialog shows. It is empty until getFlagsList first
     * delivers, so a dialog opened before then lists nothing.
     */
    private ArrayList<CountriesModel> countriesList = new ArrayList<>();

    /**
     * Counts re-requests after a denial. At 0 and 1 the permissions are asked again, so at most
     * two prompts follow the first.
     */
    private int denyCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        viewModel = ViewModelProviders.of(this).get(SigninSingupVM.class);
        binding.setViewModel(viewModel);

        viewModel.getFlagsList().observe(this, list -> {
            countriesList = list;
            // The first prefix becomes the default choice. An empty list leaves the flag and code
            // as the layout sets them.
            if (!list.isEmpty()) countrySelected(list.get(0));
        });
        viewModel.getCountryList();

        AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this);

        // Only permissions already granted at this point lead to a location fetch. The prompt's
        // answer arrives through the PermissionsListener callbacks, and neither of them fetches a
        // location.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, location -> {
                // getLastLocation can succeed with null when no fix is cached. Latitude and
                // longitude then stay as the view model holds them.
                if (location != null) {
                    viewModel.setLatitude(location.getLatitude());
                    viewModel.setLongitude(location.getLongitude());
                }
            });
        }

        viewModel.getCountriesLiveData().observe(this, model -> {
            // An empty countries answer is neither cached nor shown, so the next tap on the
            // country row asks the backend again.
            if (!model.getCountries().isEmpty()) {
                getSharedPreferenceHelper().setStringData("countriesList", new Gson().toJson(model));
                RegionListDialog.Companion.newInstance(model.getCountries()).show(getSupportFragmentManager(), "");
            }
        });

        // The same values sign-in stores, so the requests that follow carry the new account's token.
        viewModel.getRegisterLiveData().observe(this, model -> {
            getSharedPreferenceHelper().setStringData("access_token", model.getToken().getAccess_token());
            getSharedPreferenceHelper().setStringData("token_id", model.getToken().getToken_id());
            getSharedPreferenceHelper().setStringData("id", String.valueOf(model.getUser().getId()));
            getSharedPreferenceHelper().setStringData("name", model.getUser().getName());
            getSharedPreferenceHelper().setStringData("phone", model.getUser().getPhone());
            if (isNetworkConnected()) {
                viewModel.getUserStatus();
            } else {
                noNetworkMessage();
            }
        });

        viewModel.getUserStatusLiveData().observe(this, this::userStatus);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hiddenEyeImageView:
                // Revealing the password switches the input to plain numbers, which shows the text
                // unmasked. The eye icon is hidden, and nothing in this code shows it again.
                binding.passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.hiddenEyeImageView.setVisibility(View.GONE);
                break;
            case R.id.countryLayout:
                // This is the cache written by the countries observer. An empty string means no
                // cached list, so the backend is asked, and its answer opens the dialog through
                // that observer.
                String countries = getSharedPreferenceHelper().getStringData("countriesList", "");
                if (countries.isEmpty()) {
                    viewModel.getCountries();
                } else {
                    RegionListDialog.Companion.newInstance(new Gson().fromJson(countries, CountriesRegionModel.class).getCountries()).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.termsConditionTextView:
                startActivity(new Intent(this, PagesActivity.class).putExtra("pageType", "pageTerms"));
                break;
            case R.id.signinTextView:
                finish();
                break;
        }
    }

    public void selectCountryDialog(View view) {
        CountriesListDialog.Companion.newInstance(countriesList).show(getSupportFragmentManager(), "");
    }

    @Override
    public void countrySelected(CountriesModel country) {
        // Only an exception thrown by the fetchSvg call itself reaches this catch and sets the
        // placeholder flag.
        try {
            ImageUtil.INSTANCE.fetchSvg(this, country.getFlag(), binding.flagImageView);
        } catch (Exception e) {
            binding.flagImageView.setImageResource(R.drawable.ic_jordan_placeholder);
        }
        binding.countryCodeTextView.setText(country.getNumber());
    }

    @Override
    public void countrySelected(Country country) {
        viewModel.setCountryId(country.getId());
        binding.countryTextView.setText(country.getName());
    }

    @Override
    public void onAllPermissionsGranted() {
        // The flag holds the latest outcome only. A later denial sets it back to false even after
        // an earlier grant.
        viewModel.setPermissionsPermissionsGranted(true);
    }

    @Override
    public void onNotAllPermissionsGranted() {
        viewModel.setPermissionsPermissionsGranted(false);
        if (denyCounter < 2) {
            AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this);
            denyCounter++;
        }
    }
}
