/*
 * Runs the settings screen bound to a SettingVM and shows the stored language code as a readable
 * label. Clicks open one of three information pages in PagesActivity, a language picker or a
 * logout confirmation dialog. The dialogs report back through the two listener callbacks. A
 * language choice is saved to shared preferences, applied through LanguageUtils and then shown in
 * the label. A confirmed logout blanks the stored session fields, stops the location service and
 * restarts at SigninActivity. onCreate must assign binding and viewModel first, because every
 * other method throws when either is still null.
 */
package services.vego.ride.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivitySettingBinding;
import services.vego.ride.models.SpinnerModel;
import services.vego.ride.models.enums.MessageDialogEnum;
import services.vego.ride.ui.dialogs.LogoutDialogFragment;
import services.vego.ride.ui.dialogs.SpinnerDialogFragment;
import services.vego.ride.utils.LanguageUtils;
import services.vego.ride.utils.Listener.CloseMessageDialogListener;
import services.vego.ride.utils.Listener.DismissDialogListener;
import services.vego.ride.viewModels.SettingVM;

public final class SettingActivity extends BaseActivity implements DismissDialogListener, CloseMessageDialogListener {
    /**
     * Assigned in onCreate, and each read checks for null and throws through Intrinsics instead of
     * continuing, so a callback arriving before onCreate fails loudly.
     */
    private ActivitySettingBinding binding;
    private SettingVM viewModel;

    /**
     * Reads the "language" preference, defaulting to "en", and switches on String.hashCode before
     * confirming with equals. For example, "ar" hashes to 97*31+114 = 3121, "en" to 3241 and "fr"
     * to 3276.
     */
    private final void setLanguageText() {
        String language = getSharedPreferenceHelper().getStringData("language", "en");
        switch (language.hashCode()) {
            case 3121:
                if (language.equals("ar")) {
                    ActivitySettingBinding activitySettingBinding = this.binding;
                    if (activitySettingBinding != null) {
                        activitySettingBinding.languageTextView.setText(getString(R.string.arabic));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The hash matched but the string differs, so the label is left as it was.
                    return;
                }
            case 3241:
                if (language.equals("en")) {
                    ActivitySettingBinding activitySettingBinding = this.binding;
                    if (activitySettingBinding != null) {
                        activitySettingBinding.languageTextView.setText(getString(R.string.english));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 3276:
                if (language.equals("fr")) {
                    ActivitySettingBinding activitySettingBinding = this.binding;
                    if (activitySettingBinding != null) {
                        activitySettingBinding.languageTextView.setText(getString(R.string.france));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            // Any other stored code, for example "de", leaves the label text unchanged.
            default:
                return;
        }
    }

    /**
     * Dispatches on the clicked view's id. The page branches only build an Intent, which is
     * started after the switch. The other branches act directly and leave intent null.
     */
    public final void onClick(View view) {
        androidx.fragment.app.DialogFragment dialog;
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intent intent = null;
        switch (view.getId()) {
            case R.id.aboutTextView:
                // All three page buttons open the same PagesActivity and differ only in the
                // "pageType" extra.
                intent = new Intent(this, PagesActivity.class).putExtra("pageType", "pageAbout");
                break;
            case R.id.backImageView:
                finish();
                break;
            case R.id.languageTextView:
                SpinnerDialogFragment.Companion companion = SpinnerDialogFragment.Companion;
                String title = getString(R.string.select_language);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.select_language)");
                SettingVM settingVM = this.viewModel;
                if (settingVM != null) {
                    // The picker is filled from the view model's language list, and its result
                    // arrives in onDismissDialogWithList.
                    dialog = companion.newInstance(title, settingVM.getLanguage(this), true);
                    dialog.show(getSupportFragmentManager(), "");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case R.id.logoutButton:
                // Confirming in this dialog comes back through onDismissMessageDialog with
                // MessageDialogEnum.LOGOUT.
                dialog = LogoutDialogFragment.Companion.newInstance();
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.policyTextView:
                intent = new Intent(this, PagesActivity.class).putExtra("pageType", "pagePolicy");
                break;
            case R.id.termsTextView:
                intent = new Intent(this, PagesActivity.class).putExtra("pageType", "pageTerms");
                break;
        }
        // intent stays null for the back, language, logout and unmatched ids, so nothing is
        // started for them.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Intrinsics.checkExpressionValueIsNotNull(this.binding, "setContentView(this, R.layout.activity_setting)");
        // The view model must exist before the binding is given it, and the label refresh depends
        // on binding, so this order holds.
        this.viewModel = ViewModelProviders.of(this).get(SettingVM.class);
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding != null) {
            SettingVM settingVM = this.viewModel;
            if (settingVM != null) {
                activitySettingBinding.setViewModel(settingVM);
                setLanguageText();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // services.vego.ride.utils.Listener.DismissDialogListener
    public void onDismissDialogWithList(ArrayList<SpinnerModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Iterator<SpinnerModel> it = list.iterator();
        while (it.hasNext()) {
            SpinnerModel item = it.next();
            if (item.getSelected()) {
                int id = item.getId();
                if (id == 1) {
                    getSharedPreferenceHelper().setStringData("language", "en");
                    LanguageUtils.INSTANCE.setLanguage(this, "en", true);
                } else if (id == 2) {
                    getSharedPreferenceHelper().setStringData("language", "ar");
                    LanguageUtils.INSTANCE.setLanguage(this, "ar", true);
                } else if (id == 3) {
                    getSharedPreferenceHelper().setStringData("language", "fr");
                    LanguageUtils.INSTANCE.setLanguage(this, "fr", true);
                }
            }
        }
        // Runs even when nothing was selected, in which case the label simply re-shows the
        // unchanged stored language.
        setLanguageText();
    }

    @Override // services.vego.ride.utils.Listener.CloseMessageDialogListener
    public void onDismissMessageDialog(MessageDialogEnum status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        if (status == MessageDialogEnum.LOGOUT) {
            getSharedPreferenceHelper().setStringData("userImage", "");
            getSharedPreferenceHelper().setStringData("name", "");
            getSharedPreferenceHelper().setStringData("id", "");
            // tripId is reset to "-1" rather than to an empty string, unlike the other session
            // fields.
            getSharedPreferenceHelper().setStringData("tripId", "-1");
            getSharedPreferenceHelper().setStringData("last_lng", "");
            getSharedPreferenceHelper().setStringData("last_lat", "");
            getSharedPreferenceHelper().setStringData("tripUserDetails", "");
            getSharedPreferenceHelper().setStringData("tripDetails", "");
            getSharedPreferenceHelper().setStringData("phone", "");
            getSharedPreferenceHelper().setStringData("isOnline", "");
            getSharedPreferenceHelper().setStringData("token_id", "");
            getSharedPreferenceHelper().setStringData("access_token", "");
            // Location updates are stopped before leaving, while this activity is still alive.
            locationService(false);
            Intent intent = new Intent(this, SigninActivity.class);
            // The new task clears the back stack, so back cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
