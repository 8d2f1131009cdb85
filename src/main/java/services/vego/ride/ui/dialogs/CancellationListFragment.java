/*
 * A dialog that loads the cancellation reasons for one trip, lets the user pick one, and cancels
 * the trip with that reason. newInstance puts the trip id into the arguments, onCreate reads it,
 * and onCreateView wires up CancelTripVM, the adapter and the buttons, then requests the list if
 * the device is online. The handlers share one list of reasons. The first reason starts selected,
 * a tap moves the single selection, and OK sends the id of the first selected reason. When the
 * view model reports the cancel result, the dialog closes and the host activity gets
 * cancelSuccess(true).
 */
package services.vego.ride.ui.dialogs;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Iterator;

import services.vego.ride.R;
import services.vego.ride.databinding.FragmentDialogCancellationListBinding;
import services.vego.ride.models.cancellation.Cancellation;
import services.vego.ride.models.cancellation.CancellationsModel;
import services.vego.ride.ui.adapters.CancellationListAdapter;
import services.vego.ride.utils.InternetUtils;
import services.vego.ride.utils.Listener.CancelTripListener;
import services.vego.ride.viewModels.CancelTripVM;

/**
 * Registers itself as the adapter's click listener, so row taps come back to onItemClick with the
 * row position.
 */
public final class CancellationListFragment extends DialogFragment implements CancellationListAdapter.ItemClickListener {
    public static final Companion Companion = new Companion(null);
    private CancellationListAdapter adapter;
    /**
     * Holds the reasons and their select flags; it is replaced by the loaded list and handed to
     * the adapter on each update.
     */
    private ArrayList<Cancellation> cancellationList = new ArrayList<>();
    /**
     * The host activity, taken in onAttach.
     */
    private CancelTripListener listener;
    /**
     * Set only when arguments exist; onOkClicked throws if it is still unset.
     */
    private String tripId;
    private CancelTripVM viewModel;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement CancelTripListener, or this cast throws ClassCastException.
        this.listener = (CancelTripListener) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cancellationList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String tripId = arguments.getString("tripId");
            // Throws if the arguments lack a "tripId" string, so the arguments must carry that key
            // as newInstance writes it.
            Intrinsics.checkNotNull(tripId);
            this.tripId = tripId;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the dialog window hosts the returned root.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_cancellation_list, null, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_cancellation_list, null, false)");
        FragmentDialogCancellationListBinding binding = (FragmentDialogCancellationListBinding) viewBinding;
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        this.viewModel = ViewModelProviders.of(this).get(CancelTripVM.class);
        binding.setViewModel(this.viewModel);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Asks for the soft keyboard to show when the dialog window opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Context baseContext = activity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "activity!!.baseContext");
        // The adapter starts with the empty list; rows appear only once onCancellationsLoaded
        // calls update.
        this.adapter = new CancellationListAdapter(baseContext, this.cancellationList);
        RecyclerView recyclerView = binding.cancellationRecyclerView;
        recyclerView.setAdapter(this.adapter);
        this.adapter.setClickListener(this);
        // When offline, only a toast is shown and no list is requested, but the observers below
        // are still registered.
        if (InternetUtils.INSTANCE.isNetworkConnected()) {
            this.viewModel.cancellationList();
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
        this.viewModel.getCancellationLiveData().observe(this, new Observer<CancellationsModel>() {
            public final void onChanged(CancellationsModel cancellations) {
                CancellationListFragment.onCancellationsLoaded(CancellationListFragment.this, cancellations);
            }
        });
        this.viewModel.getCancelTripLiveData().observe(this, new Observer<ResponseBody>() {
            public final void onChanged(ResponseBody responseBody) {
                CancellationListFragment.onTripCancelled(CancellationListFragment.this, responseBody);
            }
        });
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CancellationListFragment.onOkClicked(CancellationListFragment.this, view);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CancellationListFragment.onCancelClicked(CancellationListFragment.this, view);
            }
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Replaces the list reference with the loaded one. The adapter is updated only when that list
     * is non-empty, so an empty answer leaves the adapter holding its earlier list.
     */
    private static final void onCancellationsLoaded(CancellationListFragment fragment, CancellationsModel cancellations) {
        fragment.cancellationList = new ArrayList<>();
        fragment.cancellationList = cancellations.getCancellations();
        if (!fragment.cancellationList.isEmpty()) {
            // The first reason is preselected
            fragment.cancellationList.get(0).setSelect(true);
            if (fragment.cancellationList.size() > 0) {
                CancellationListAdapter cancellationListAdapter = fragment.adapter;
                if (cancellationListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    cancellationListAdapter = null;
                }
                cancellationListAdapter.update(fragment.cancellationList);
            }
        }
    }

    /**
     * The response body is not read; any emitted value closes the dialog first and then reports
     * success to the host.
     */
    private static final void onTripCancelled(CancellationListFragment fragment, ResponseBody responseBody) {
        fragment.dismiss();
        CancelTripListener cancelTripListener = fragment.listener;
        if (cancelTripListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            cancelTripListener = null;
        }
        cancelTripListener.cancelSuccess(true);
    }

    /**
     * Walks the list in order and sends the id of the first item whose select flag is true; null
     * flags are skipped. For example, with flags [false, null, true, true], the third item's id is
     * sent. If none is selected, nothing is sent and the dialog stays open.
     */
    private static final void onOkClicked(CancellationListFragment fragment, View view) {
        if (InternetUtils.INSTANCE.isNetworkConnected()) {
            // Cancel the trip with the first selected reason
            Iterator<Cancellation> it = fragment.cancellationList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                Cancellation item = it.next();
                if (item.getSelect() != null) {
                    Boolean select = item.getSelect();
                    Intrinsics.checkNotNull(select);
                    if (select.booleanValue()) {
                        CancelTripVM cancelTripVM = fragment.viewModel;
                        if (cancelTripVM == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            cancelTripVM = null;
                        }
                        String tripId = fragment.tripId;
                        if (tripId != null) {
                            // Returning right after the call means at most one cancel request goes
                            // out per click.
                            cancelTripVM.cancelTrip(tripId, item.getId());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tripId");
                            throw null;
                        }
                    }
                }
            }
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only closes the dialog; the host is not notified.
     */
    private static final void onCancelClicked(CancellationListFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * Clears every flag, then sets the tapped one, so exactly one reason stays selected. For
     * example, tapping 2 in a list of 4 leaves only index 2 true. The whole list is then redrawn.
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public void onItemClick(int position) {
        for (Cancellation item : this.cancellationList) {
            item.setSelect(false);
        }
        this.cancellationList.get(position).setSelect(true);
        CancellationListAdapter cancellationListAdapter = this.adapter;
        if (cancellationListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            cancellationListAdapter = null;
        }
        cancellationListAdapter.update(this.cancellationList);
    }

    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, in which case the window
        // is left alone.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Full width, height wrapping the content; the transparent background lets the layout
            // draw its own shape.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Stores tripId under the "tripId" key that onCreate reads; a fragment built any other way
         * leaves tripId unset.
         */
        public final CancellationListFragment newInstance(String tripId) {
            Intrinsics.checkNotNullParameter(tripId, "tripId");
            Bundle bundle = new Bundle();
            bundle.putString("tripId", tripId);
            CancellationListFragment fragment = new CancellationListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
