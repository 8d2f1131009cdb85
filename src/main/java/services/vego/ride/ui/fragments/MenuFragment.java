/*
 * Drives the side menu: it shows the stored user name, id and picture, lists the entries built by
 * MenuVM, opens one screen per entry, and lets the user switch between customer and driver mode.
 * User data is read from the shared-preference helper; after a switch, userStatus writes the
 * returned user back under the same keys and then picks the next activity from the user's mode and
 * status, replacing the whole task. The WhatsApp and Facebook icons open contact pages outside the
 * app.
 */
package services.vego.ride.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import services.vego.ride.R;
import services.vego.ride.base.BaseFragment;
import services.vego.ride.base.Constants;
import services.vego.ride.databinding.FragmentMenuBinding;
import services.vego.ride.models.countries.Country;
import services.vego.ride.models.enums.MenuEnum;
import services.vego.ride.models.register.UserInfoModel;
import services.vego.ride.ui.activities.CarRegisterActivity;
import services.vego.ride.ui.activities.ChargeActivity;
import services.vego.ride.ui.activities.ComplaintActivity;
import services.vego.ride.ui.activities.DriverMainActivity;
import services.vego.ride.ui.activities.DriverRegistrationActivity;
import services.vego.ride.ui.activities.HistoryActivity;
import services.vego.ride.ui.activities.NotificationsActivity;
import services.vego.ride.ui.activities.PricesActivity;
import services.vego.ride.ui.activities.ProfileActivity;
import services.vego.ride.ui.activities.SettingActivity;
import services.vego.ride.ui.activities.TripMapActivity;
import services.vego.ride.ui.activities.UploadDocumentsActivity;
import services.vego.ride.ui.activities.UserFreeActivity;
import services.vego.ride.ui.activities.UserMainMapActivity;
import services.vego.ride.ui.adapters.MenuAdapter;
import services.vego.ride.utils.ImageUtil;
import services.vego.ride.viewModels.MenuVM;

public final class MenuFragment extends BaseFragment implements MenuAdapter.ItemClickListener {
    private MenuVM viewModel;
    private FragmentMenuBinding binding;
    private MenuAdapter adapter;
    /**
     * Holds the stored "userMode"; it is read once in onViewCreated and only picks the label of
     * the switch button.
     */
    private String loginAs = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        viewModel = ViewModelProviders.of(this).get(MenuVM.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(MenuEnum menuEnum) {
        Intent intent;
        switch (menuEnum) {
            case PROFILE: intent = new Intent(getActivity(), ProfileActivity.class); break;
            case HISTORY: intent = new Intent(getActivity(), HistoryActivity.class); break;
            case COMPLAINT: intent = new Intent(getActivity(), ComplaintActivity.class); break;
            case SETTING: intent = new Intent(getActivity(), SettingActivity.class); break;
            case CHARGE: intent = new Intent(getActivity(), ChargeActivity.class); break;
            case NOTIFICATIONS: intent = new Intent(getActivity(), NotificationsActivity.class); break;
            case PRICES: intent = new Intent(getActivity(), PricesActivity.class); break;
            // Entries without a case here open nothing.
            default: return;
        }

        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These keys are the same ones userStatus writes after a mode switch.
        binding.userNameTextView.setText(getSharedPreferenceHelper().getStringData("name", ""));
        binding.mobileTextView.setText("# " + getSharedPreferenceHelper().getStringData("id", ""));
        loginAs = getSharedPreferenceHelper().getStringData("userMode", "");
        // The admin flag defaults to false when it was never stored, and is handed to MenuVM when
        // the entries are built.
        adapter = new MenuAdapter(getActivity().getBaseContext(), viewModel.getMenuItem(getActivity().getBaseContext(), getSharedPreferenceHelper().getBooleanData("isAdmin", false)));
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        // Only the exact text "Customer" gets the switch-to-driver label; any other value,
        // including the empty default, gets the switch-to-rider label.
        if ("Customer".equals(loginAs)) {
            binding.switchDriverTextView.setText(getString(R.string.switch_driver));
        } else {
            binding.switchDriverTextView.setText(getString(R.string.switch_rider));
        }
        // The default "null" marks a picture that was never stored, so the loader is skipped when
        // the key is absent.
        if (!"null".equals(getSharedPreferenceHelper().getStringData("userImage", "null"))) {
            try {
                ImageUtil.INSTANCE.setImage(getActivity().getBaseContext(), getSharedPreferenceHelper().getStringData("userImage", "null"), binding.userImageView, R.drawable.placeholder_profile_male);
            } catch (Exception e) {

            }
        }
        // Results of switchUser arrive here and are handled by userStatus, which leaves this
        // screen.
        viewModel.getSwitchUserLiveData().observe(this, it -> {
            userStatus(it);
        });
        binding.switchDriverTextView.setOnClickListener(v -> {
            // Offline taps only show the message and never call switchUser.
            if (isNetworkConnected()) {
                viewModel.switchUser();
            } else {
                noNetworkMessage();
            }
        });
        binding.whatsAppImageView.setOnClickListener(v -> {
            openWhatsApp();
        });
        binding.facebookImageView.setOnClickListener(v -> {
            openFacebook();
        });
    }

    /**
     * Saves the user returned by a mode switch into shared preferences and then replaces the
     * current task with the screen for the user's mode and status. Every branch finishes the host
     * activity, either inside a case that returns early or at the end of the method.
     */
    public final void userStatus(UserInfoModel userInfoModel) {
        try {
            // The token is overwritten only when the response carries one; otherwise the stored
            // token is kept.
            if (userInfoModel.getUser().getToken_id() != null) {
                getSharedPreferenceHelper().setStringData("token_id", userInfoModel.getUser().getToken_id());
            }
        } catch (Exception e) {

        }

        getSharedPreferenceHelper().setStringData("userMode", userInfoModel.getUser().getMode());
        getSharedPreferenceHelper().setStringData("name", userInfoModel.getUser().getName());
        getSharedPreferenceHelper().setStringData("id", String.valueOf(userInfoModel.getUser().getId()));
        getSharedPreferenceHelper().setBooleanData("isAdmin", userInfoModel.getUser().isAdmin());
        getSharedPreferenceHelper().setStringData("currency", userInfoModel.getUser().getCurrency());
        Country country = userInfoModel.getUser().getCountry();
        // With no country, String.valueOf of a null reference stores the text "null"; a country
        // with id 5 stores "5".
        getSharedPreferenceHelper().setStringData("country_id", String.valueOf(country == null ? null : Integer.valueOf(country.getId())));
        Constants.Companion_2.setCountryIsNull(userInfoModel.getUser().getCountry() == null);
        // Without an avatar, the previously stored picture URL is left as it is.
        if (userInfoModel.getUser().getAvatar() != null)
            getSharedPreferenceHelper().setStringData("userImage", userInfoModel.getUser().getAvatar().getUrl());
        Intent intent;
        // Only the exact mode "Driver" takes the driver branch; every other mode is handled as a
        // customer.
        if ("Driver".equals(userInfoModel.getUser().getMode())) {
            // The status must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (userInfoModel.getUser().getStatus()) {

                case "driverNotRegistered": {
                    intent = new Intent(getActivity(), DriverRegistrationActivity.class);
                    // CLEAR_TASK with NEW_TASK makes the new activity the only one in its task, so
                    // Back does not return to the menu.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("driver_status", userInfoModel.getUser().isOnline());
                    break;
                }
                // This case and the next two start their activity, finish the host and return
                // here, carrying no extras, so the common start at the end is skipped.
                case "driverRegistered": {
                    intent = new Intent(getActivity(), CarRegisterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();
                    return;
                }
                case "driverDocsUploaded": {
                    intent = new Intent(getActivity(), CarRegisterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();
                    return;
                }
                // A driver who already has a car is sent on to upload documents.
                case "driverHasCar": {
                    intent = new Intent(getActivity(), UploadDocumentsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();
                    return;
                }

                case "driverAvailable": {
                    intent = new Intent(getActivity(), DriverMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Available drivers get both their online flag and their status.
                    intent.putExtra("driver_status", userInfoModel.getUser().isOnline());
                    intent.putExtra("user_status", userInfoModel.getUser().getStatus());
                    break;
                }

                // Pending and blocked drivers share one screen, which receives the title and
                // description from the status details.
                case "driverPendingApproval":
                case "driverBlocked": {
                    intent = new Intent(getActivity(), DriverMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("user_status", userInfoModel.getUser().getStatus());
                    intent.putExtra("blocked_title", userInfoModel.getUser().getStatusDetails().getTitle());
                    intent.putExtra("blocked_desc", userInfoModel.getUser().getStatusDetails().getDescription());
                    intent.putExtra("driver_status", userInfoModel.getUser().isOnline());
                    break;
                }
                // Any other driver status is treated as a trip in progress and opens the trip map
                // with the trip and its status.
                default: {
                    intent = new Intent(getActivity(), TripMapActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("new_request", userInfoModel.getUser().getTrip());
                    intent.putExtra("trip_status", userInfoModel.getUser().getStatus());
                    break;
                }
            }
        } else {
            switch (userInfoModel.getUser().getStatus()) {
                // Blocked customers get the title and description of the block along with their
                // status.
                case "customerBlocked": {
                    intent = new Intent(getActivity(), UserFreeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("user_status", userInfoModel.getUser().getStatus());
                    intent.putExtra("blocked_title", userInfoModel.getUser().getStatusDetails().getTitle());
                    intent.putExtra("blocked_desc", userInfoModel.getUser().getStatusDetails().getDescription());
                    break;
                }

                // Customers who are available or have a pending request go to the same screen with
                // their trip.
                case "customerAvailable":
                case "tripRequested": {
                    intent = new Intent(getActivity(), UserFreeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("new_request", userInfoModel.getUser().getTrip());
                    intent.putExtra("user_status", userInfoModel.getUser().getStatus());
                    break;
                }

                // Any other customer status opens the main map with the trip and status.
                default: {
                    intent = new Intent(getActivity(), UserMainMapActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("new_request", userInfoModel.getUser().getTrip());
                    intent.putExtra("user_status", userInfoModel.getUser().getStatus());
                    break;
                }
            }

        }
        // Reached by every case that ends with break; finishing the host activity closes the
        // menu's screen as well.
        startActivity(intent);
        getActivity().finish();
    }

    private void openFacebook() {
        // URL for Facebook page & for Normal browser
        String facebookUrl = "http://www.facebook.com/ExamplePage";
        String facebookUrlScheme = "fb://page/100000000000000";

        try {
            // Tries the Facebook app's own link first; if nothing handles it, startActivity throws
            // and the catch opens the web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrlScheme)));
        } catch (Exception ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
        }
    }

    private void openWhatsApp() {
        String url = "https://api.whatsapp.com/send?phone=" + "+000 0 0000 0000";
        try {
            PackageManager pm = getContext().getPackageManager();
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed, which
            // leads to the toast instead of the chat link.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
