/*
 * A dialog the user cannot back out of, used to raise the price of a trip request. newInstance
 * puts the current price and trip id into the arguments; onCreate reads them and gets Firebase
 * Analytics. onCreateView prefills the price field, sets MyApp's increase-price flag, and wires up
 * IncreasePriceVM. OK sends the typed price for the trip when the field is non-empty and the
 * device is online, and logs an "increase_price" event. Cancel calls onCancelRequest(-100), logs
 * "cancel_increase_price" and closes. When the view model emits the new request, the host gets it
 * through onIncreasedPrice and the dialog closes.
 */
package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import services.vego.ride.R;
import services.vego.ride.base.MyApp;
import services.vego.ride.databinding.FragmentDialogIncreasePriceBinding;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.InternetUtils;
import services.vego.ride.utils.Listener.IncreasePriceListener;
import services.vego.ride.viewModels.IncreasePriceVM;

public final class IncreasePriceDialogFragment extends DialogFragment {
    /**
     * Argument keys shared by newInstance and onCreate; they also serve as the parameter names in
     * newInstance's null checks.
     */
    public static final String CURRENT_PRICE = "currentPrice";
    public static final String TRIP_ID = "tripId";
    public static final Companion Companion = new Companion(null);
    /**
     * The text prefilled into the price field, taken as given from the arguments.
     */
    private String currentPrice;
    private IncreasePriceListener listener;
    /**
     * Null until onCreate; both button handlers throw through checkNotNull if it is still null.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private String tripId;
    private IncreasePriceVM viewModel;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement IncreasePriceListener, or this cast throws ClassCastException.
        this.listener = (IncreasePriceListener) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String currentPrice = arguments.getString(CURRENT_PRICE);
            // Throws if either key is missing, so the arguments need both the price and the trip
            // id, as newInstance supplies.
            Intrinsics.checkNotNull(currentPrice);
            this.currentPrice = currentPrice;
            String tripId = arguments.getString(TRIP_ID);
            Intrinsics.checkNotNull(tripId);
            this.tripId = tripId;
        }
        // Fetched even when there are no arguments, so the analytics calls work independently of
        // the price fields.
        this.mFirebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_increase_price, null, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_increase_price, null, false)");
        final FragmentDialogIncreasePriceBinding binding = (FragmentDialogIncreasePriceBinding) viewBinding;
        this.viewModel = ViewModelProviders.of(this).get(IncreasePriceVM.class);
        binding.setViewModel(this.viewModel);
        // Sets the app-wide flag each time the view is created, before any button is pressed.
        MyApp.Companion.setIncreasePrice(true);
        EditText yourPriceEditText = binding.yourPriceEditText;
        String currentPrice = this.currentPrice;
        // Still null when the fragment had no arguments, in which case this throws.
        if (currentPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPrice");
            currentPrice = null;
        }
        yourPriceEditText.setText(currentPrice);
        // Focus plus the visible soft input state makes the keyboard open on the price field right
        // away.
        binding.yourPriceEditText.requestFocus();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Blocks back-press and outside-touch dismissal, so only the buttons or a result close the
        // dialog; onStart sets it again.
        dialog.setCancelable(false);
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                IncreasePriceDialogFragment.onOkClicked(binding, IncreasePriceDialogFragment.this, view);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                IncreasePriceDialogFragment.onCancelClicked(IncreasePriceDialogFragment.this, binding, view);
            }
        });
        this.viewModel.getIncreasePriceLiveData().observe(this, new Observer<NewRequestModel>() {
            public final void onChanged(NewRequestModel request) {
                IncreasePriceDialogFragment.onPriceIncreased(IncreasePriceDialogFragment.this, request);
            }
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Only emptiness is checked, and the text is sent exactly as typed; for example, "12.5" goes
     * unchanged both to increasePrice and into the new_price parameter. The dialog stays open
     * until onPriceIncreased runs. When offline, a toast is shown and nothing is sent.
     */
    private static final void onOkClicked(FragmentDialogIncreasePriceBinding binding, IncreasePriceDialogFragment fragment, View view) {
        if (binding.yourPriceEditText.getText().toString().length() > 0) {
            if (InternetUtils.INSTANCE.isNetworkConnected()) {
                IncreasePriceVM increasePriceVM = fragment.viewModel;
                if (increasePriceVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    increasePriceVM = null;
                }
                String tripId = fragment.tripId;
                if (tripId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tripId");
                    throw null;
                }
                increasePriceVM.increasePrice(tripId, binding.yourPriceEditText.getText().toString());
                // The event is logged as soon as the request starts, before any answer arrives.
                FirebaseAnalytics firebaseAnalytics = fragment.mFirebaseAnalytics;
                Intrinsics.checkNotNull(firebaseAnalytics);
                ParametersBuilder parametersBuilder = new ParametersBuilder();
                parametersBuilder.param("new_price", binding.yourPriceEditText.getText().toString());
                firebaseAnalytics.logEvent("increase_price", parametersBuilder.getBundle());
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } else {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            String message = fragment.getString(R.string.enter_your_price);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enter_your_price)");
            commonUtils.showToast(message);
        }
    }

    /**
     * Passes the fixed value -100 to the host. The logged new_price is whatever the field holds at
     * the moment of the click.
     */
    private static final void onCancelClicked(IncreasePriceDialogFragment fragment, FragmentDialogIncreasePriceBinding binding, View view) {
        IncreasePriceListener increasePriceListener = fragment.listener;
        if (increasePriceListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            increasePriceListener = null;
        }
        increasePriceListener.onCancelRequest(-100);
        FirebaseAnalytics firebaseAnalytics = fragment.mFirebaseAnalytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        parametersBuilder.param("new_price", binding.yourPriceEditText.getText().toString());
        firebaseAnalytics.logEvent("cancel_increase_price", parametersBuilder.getBundle());
        fragment.dismiss();
    }

    /**
     * The host gets the new request before the dialog is dismissed.
     */
    private static final void onPriceIncreased(IncreasePriceDialogFragment fragment, NewRequestModel request) {
        IncreasePriceListener increasePriceListener = fragment.listener;
        if (increasePriceListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            increasePriceListener = null;
        }
        Intrinsics.checkNotNullExpressionValue(request, "request");
        increasePriceListener.onIncreasedPrice(request);
        fragment.dismiss();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set again on every start, together with the full-width, content-height layout.
            dialog.setCancelable(false);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Both values must be non-null; they are stored under the keys that onCreate reads back.
         */
        public final IncreasePriceDialogFragment newInstance(String currentPrice, String tripId) {
            Intrinsics.checkNotNullParameter(currentPrice, CURRENT_PRICE);
            Intrinsics.checkNotNullParameter(tripId, TRIP_ID);
            Bundle bundle = new Bundle();
            bundle.putString(CURRENT_PRICE, currentPrice);
            bundle.putString(TRIP_ID, tripId);
            IncreasePriceDialogFragment fragment = new IncreasePriceDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
