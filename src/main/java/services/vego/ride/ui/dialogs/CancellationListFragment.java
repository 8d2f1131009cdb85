package services.vego.ride.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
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
 * Lists cancellation reasons for one trip, with one reason selected at a time, and cancels the
 * trip with the selected reason. The hosting context must implement CancelTripListener, or
 * attaching throws a ClassCastException.
 */
public final class CancellationListFragment extends DialogFragment implements CancellationListAdapter.ItemClickListener {
    public static final Companion Companion = new Companion(null);
    private CancellationListAdapter adapter;
    private ArrayList<Cancellation> cancellationList = new ArrayList<>();
    private CancelTripListener listener;
    private String tripId;
    private CancelTripVM viewModel;

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.listener = (CancelTripListener) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh list per creation means a recreated dialog starts empty until the reasons load
        // again.
        this.cancellationList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("tripId");
            // When arguments exist they must hold a non-null tripId, otherwise creation throws;
            // newInstance always puts one there.
            Intrinsics.checkNotNull(string);
            this.tripId = string;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_cancellation_list, (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_cancellation_list, null, false)");
        FragmentDialogCancellationListBinding fragmentDialogCancellationListBinding = (FragmentDialogCancellationListBinding) inflate;
        ViewModel viewModel2 = ViewModelProviders.of(this).get(CancelTripVM.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "of(this).get(CancelTripVM::class.java)");
        this.viewModel = (CancelTripVM) viewModel2;
        CancelTripVM cancelTripVM = this.viewModel;
        if (cancelTripVM == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            cancelTripVM = null;
        }
        fragmentDialogCancellationListBinding.setViewModel(cancelTripVM);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Mode 4 asks for the soft keyboard to show when the dialog window opens.
        window.setSoftInputMode(4);
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Context baseContext = activity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "activity!!.baseContext");
        // The adapter starts on the same empty list object that onCancellationsLoaded later
        // replaces, so the screen is only refreshed through update.
        this.adapter = new CancellationListAdapter(baseContext, this.cancellationList);
        RecyclerView recyclerView = fragmentDialogCancellationListBinding.cancellationRecyclerView;
        CancellationListAdapter cancellationListAdapter = this.adapter;
        if (cancellationListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            cancellationListAdapter = null;
        }
        recyclerView.setAdapter(cancellationListAdapter);
        CancellationListAdapter cancellationListAdapter2 = this.adapter;
        if (cancellationListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            cancellationListAdapter2 = null;
        }
        cancellationListAdapter2.setClickListener(this);
        // Offline, the reasons are never requested and the list stays empty, so OK then does
        // nothing.
        if (InternetUtils.INSTANCE.isNetworkConnected()) {
            CancelTripVM cancelTripVM2 = this.viewModel;
            if (cancelTripVM2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                cancelTripVM2 = null;
            }
            cancelTripVM2.cancellationList();
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_internet_connection), 0).show();
        }
        CancelTripVM cancelTripVM3 = this.viewModel;
        if (cancelTripVM3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            cancelTripVM3 = null;
        }
        // Observers are tied to the fragment, not the view, so a repeated onCreateView on the same
        // instance adds another observer of each LiveData.
        cancelTripVM3.getCancellationLiveData().observe(this, new Observer() {
            public final void onChanged(Object obj) {
                CancellationListFragment.onCancellationsLoaded(CancellationListFragment.this, (CancellationsModel) obj);
            }
        });
        CancelTripVM cancelTripVM4 = this.viewModel;
        if (cancelTripVM4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            cancelTripVM4 = null;
        }
        cancelTripVM4.getCancelTripLiveData().observe(this, new Observer() {
            public final void onChanged(Object obj) {
                CancellationListFragment.onTripCancelled(CancellationListFragment.this, (ResponseBody) obj);
            }
        });
        fragmentDialogCancellationListBinding.okButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CancellationListFragment.onOkClicked(CancellationListFragment.this, view);
            }
        });
        fragmentDialogCancellationListBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CancellationListFragment.onCancelClicked(CancellationListFragment.this, view);
            }
        });
        View root = fragmentDialogCancellationListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private static final void onCancellationsLoaded(CancellationListFragment this$0, CancellationsModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This first empty list is overwritten on the next line at once; an empty reply leaves the
        // adapter on its old list.
        this$0.cancellationList = new ArrayList<>();
        this$0.cancellationList = it.getCancellations();
        if (!this$0.cancellationList.isEmpty()) {
            // The first reason is preselected
            this$0.cancellationList.get(0).setSelect(true);
            if (this$0.cancellationList.size() > 0) {
                CancellationListAdapter cancellationListAdapter = this$0.adapter;
                if (cancellationListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    cancellationListAdapter = null;
                }
                cancellationListAdapter.update(this$0.cancellationList);
            }
        }
    }

    /**
     * The dialog is dismissed before the host is told, so the host sees a closed dialog when
     * cancelSuccess runs.
     */
    private static final void onTripCancelled(CancellationListFragment this$0, ResponseBody it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        CancelTripListener cancelTripListener = this$0.listener;
        if (cancelTripListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            cancelTripListener = null;
        }
        cancelTripListener.cancelSuccess(true);
    }

    private static final void onOkClicked(CancellationListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (InternetUtils.INSTANCE.isNetworkConnected()) {
            // Cancel the trip with the first selected reason
            Iterator<Cancellation> it = this$0.cancellationList.iterator();
            // Only the first reason whose select flag is true is sent; a null flag counts as
            // unselected. With nothing selected the loop ends and no request is made.
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                Cancellation item = it.next();
                if (item.getSelect() != null) {
                    Boolean select = item.getSelect();
                    Intrinsics.checkNotNull(select);
                    if (select.booleanValue()) {
                        CancelTripVM cancelTripVM = this$0.viewModel;
                        if (cancelTripVM == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            cancelTripVM = null;
                        }
                        String str = this$0.tripId;
                        // A missing tripId, possible when the fragment had no arguments, throws
                        // here instead of sending a request.
                        if (str != null) {
                            cancelTripVM.cancelTrip(str, item.getId());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tripId");
                            throw null;
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this$0.getActivity(), this$0.getString(R.string.no_internet_connection), 0).show();
        }
    }

    private static final void onCancelClicked(CancellationListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Clears every flag before setting the clicked one, so exactly one reason stays selected; a
     * position outside the list throws.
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
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the transparent background
            // lets the layout draw its own shape.
            window.setLayout(-1, -2);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The tripId travels in the arguments bundle so it is restored with the fragment after
         * recreation.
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
