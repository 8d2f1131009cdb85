package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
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

/**
 * Lets the rider enter a new price for a trip. The host must implement IncreasePriceListener, and
 * the dialog cannot be dismissed by back or an outside tap, only by its buttons or a finished
 * increase.
 */
public final class IncreasePriceDialogFragment extends DialogFragment {
    public static final String CURRENT_PRICE = "currentPrice";
    public static final String TRIP_ID = "tripId";
    public static final Companion Companion = new Companion(null);
    private String currentPrice;
    private IncreasePriceListener listener;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String tripId;
    private IncreasePriceVM viewModel;

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.listener = (IncreasePriceListener) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString(CURRENT_PRICE);
            // Both arguments must be non-null strings when arguments exist; newInstance always
            // sets both.
            Intrinsics.checkNotNull(string);
            this.currentPrice = string;
            String string2 = arguments.getString(TRIP_ID);
            Intrinsics.checkNotNull(string2);
            this.tripId = string2;
        }
        this.mFirebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_increase_price, (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_increase_price, null, false)");
        final FragmentDialogIncreasePriceBinding binding = (FragmentDialogIncreasePriceBinding) inflate;
        ViewModel viewModel2 = ViewModelProviders.of(this).get(IncreasePriceVM.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "of(this).get(IncreasePriceVM::class.java)");
        this.viewModel = (IncreasePriceVM) viewModel2;
        IncreasePriceVM increasePriceVM = this.viewModel;
        if (increasePriceVM == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            increasePriceVM = null;
        }
        binding.setViewModel(increasePriceVM);
        // Sets an app-wide flag each time the view is created; nothing here clears it.
        MyApp.Companion.setIncreasePrice(true);
        EditText yourPriceEditText = binding.yourPriceEditText;
        String str = this.currentPrice;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPrice");
            str = null;
        }
        yourPriceEditText.setText(str);
        // Focus plus soft input mode 4 makes the keyboard open on the price field right away.
        binding.yourPriceEditText.requestFocus();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setSoftInputMode(4);
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        // Non-cancelable is set here and again in onStart, so it holds whatever order the dialog
        // is created and shown in.
        dialog2.setCancelable(false);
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
        IncreasePriceVM increasePriceVM2 = this.viewModel;
        if (increasePriceVM2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            increasePriceVM2 = null;
        }
        // The listener hears of the new request before the dialog closes.
        increasePriceVM2.getIncreasePriceLiveData().observe(this, new Observer() {
            public final void onChanged(Object obj) {
                IncreasePriceDialogFragment.onPriceIncreased(IncreasePriceDialogFragment.this, (NewRequestModel) obj);
            }
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private static final void onOkClicked(FragmentDialogIncreasePriceBinding binding, IncreasePriceDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only empty input is rejected; the text goes to the view model as typed, with no number
        // check here.
        if (binding.yourPriceEditText.getText().toString().length() > 0) {
            if (InternetUtils.INSTANCE.isNetworkConnected()) {
                IncreasePriceVM increasePriceVM = this$0.viewModel;
                if (increasePriceVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    increasePriceVM = null;
                }
                String str = this$0.tripId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tripId");
                    throw null;
                }
                // The dialog stays open after the request is sent and is closed only when the
                // LiveData reports the result.
                increasePriceVM.increasePrice(str, binding.yourPriceEditText.getText().toString());
                FirebaseAnalytics firebaseAnalytics = this$0.mFirebaseAnalytics;
                Intrinsics.checkNotNull(firebaseAnalytics);
                ParametersBuilder parametersBuilder = new ParametersBuilder();
                parametersBuilder.param("new_price", binding.yourPriceEditText.getText().toString());
                // The event is logged once the request has been sent, without waiting for its
                // result.
                firebaseAnalytics.logEvent("increase_price", parametersBuilder.getBundle());
            } else {
                Toast.makeText(this$0.getActivity(), this$0.getString(R.string.no_internet_connection), 0).show();
            }
        } else {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            String string = this$0.getString(R.string.enter_your_price);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_your_price)");
            commonUtils.showToast(string);
        }
    }

    private static final void onCancelClicked(IncreasePriceDialogFragment this$0, FragmentDialogIncreasePriceBinding binding, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        IncreasePriceListener increasePriceListener = this$0.listener;
        if (increasePriceListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            increasePriceListener = null;
        }
        // -100 is the fixed value passed to the host when the rider backs out of the increase.
        increasePriceListener.onCancelRequest(-100);
        FirebaseAnalytics firebaseAnalytics = this$0.mFirebaseAnalytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        // The text logged is whatever is in the field, possibly empty or unchanged from the
        // current price.
        parametersBuilder.param("new_price", binding.yourPriceEditText.getText().toString());
        firebaseAnalytics.logEvent("cancel_increase_price", parametersBuilder.getBundle());
        this$0.dismiss();
    }

    private static final void onPriceIncreased(IncreasePriceDialogFragment this$0, NewRequestModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IncreasePriceListener increasePriceListener = this$0.listener;
        if (increasePriceListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            increasePriceListener = null;
        }
        // A null value from the LiveData throws here before the listener is called.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        increasePriceListener.onIncreasedPrice(it);
        this$0.dismiss();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Full width, height wrapping the content, over a transparent window background.
            window.setLayout(-1, -2);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(0));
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
         * The parameter names are checked against the key constants, so the same strings serve as
         * bundle keys and as names in null-check messages.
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
