/*
 * Lists car colors in a RecyclerView and sends the tapped color's name and id to the host through
 * FragmentAction, which onAttach casts from the context. onCreateView binds the layout to a
 * CarRegistrationVM scoped to this fragment. onViewCreated builds the adapter over the initially
 * empty colorsCarList and turns the host's loader on. With network, it then requests colors and
 * observes the view model's colors LiveData. onColorsLoaded turns the loader off and swaps in the
 * loaded list, which onItemClick indexes by position.
 */
package services.vego.ride.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.base.BaseFragment;
import services.vego.ride.databinding.FragmentCarRecyclerviewBinding;
import services.vego.ride.models.cars.colors.ColorsModel;
import services.vego.ride.models.cars.colors.Data;
import services.vego.ride.ui.adapters.CircleColorAdapter;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.Listener.FragmentAction;
import services.vego.ride.viewModels.CarRegistrationVM;

public final class CarColorsFragment extends BaseFragment implements CircleColorAdapter.ItemClickListener {

    private CircleColorAdapter adapter;
    private FragmentCarRecyclerviewBinding binding;
    private FragmentAction listener;
    private CarRegistrationVM viewModel;

    /**
     * Starts empty so the adapter can exist before data arrives. It is replaced together with the
     * adapter's data in onColorsLoaded, and onItemClick indexes it, so the two must stay in step.
     */
    private ArrayList<Data> colorsCarList = new ArrayList<>();


    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement FragmentAction.
        this.listener = (FragmentAction) context;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_car_recyclerview, viewGroup, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is not shared
        // with the activity or sibling fragments.
        this.viewModel = ViewModelProviders.of(this).get(CarRegistrationVM.class);

        FragmentCarRecyclerviewBinding carBinding = this.binding;
        if (carBinding != null) {
            CarRegistrationVM vm = this.viewModel;
            if (vm != null) {
                carBinding.setViewModel(vm);
                ViewDataBinding rootBinding = this.binding;
                if (rootBinding != null) {
                    return rootBinding.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void onItemClick(int position) {
        FragmentAction fragmentAction = this.listener;
        if (fragmentAction != null) {
            // The adapter position indexes colorsCarList; for example, position 2 sends the third
            // color's name and _id to the host.
            fragmentAction.setData(this.colorsCarList.get(position).getName(), this.colorsCarList.get(position).get_id());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Takes the activity's base context, so it must run while the fragment is attached.
        this.adapter = new CircleColorAdapter(getActivity().getBaseContext(), this.colorsCarList);
        FragmentCarRecyclerviewBinding fragmentCarRecyclerviewBinding = this.binding;
        if (fragmentCarRecyclerviewBinding != null) {
            RecyclerView recyclerView = fragmentCarRecyclerviewBinding.recyclerView;
            CircleColorAdapter circleColorAdapter = this.adapter;
            if (circleColorAdapter != null) {
                recyclerView.setAdapter(circleColorAdapter);
                FragmentAction fragmentAction = this.listener;
                if (fragmentAction != null) {
                    // The loader is turned off in onColorsLoaded, or at once when there is no
                    // network and the request is skipped.
                    fragmentAction.setShowLoader(true);
                    circleColorAdapter.setClickListener(this);
                    // The observer is registered only in this branch; without network no observer
                    // is attached in this pass.
                    if (isNetworkConnected()) {
                        CarRegistrationVM viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.getColors();
                            // getColors runs before observe. LiveData hands its latest value to a
                            // newly active observer, so a result that arrives first still reaches
                            // onColorsLoaded. Using the fragment as owner removes the observer on
                            // destroy.
                            viewModel.getCarColorsLiveData().observe(this, colorsModel -> onColorsLoaded(this, colorsModel));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                       
                        throw null;
                    }
                    fragmentAction.setShowLoader(false);
                    noNetworkMessage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Turns the loader off on every result. Non-empty data replaces both colorsCarList and the
     * adapter contents. Empty data shows a no-data toast and leaves the previous list and adapter
     * unchanged.
     */
    private static final void onColorsLoaded(CarColorsFragment carColorsFragment, ColorsModel colorsModel) {
        FragmentAction fragmentAction = carColorsFragment.listener;
        if (fragmentAction != null) {
            fragmentAction.setShowLoader(false);
            if (!colorsModel.getData().isEmpty()) {
                carColorsFragment.colorsCarList = new ArrayList<>();
                carColorsFragment.colorsCarList = colorsModel.getData();
                CircleColorAdapter circleColorAdapter = carColorsFragment.adapter;
                if (circleColorAdapter != null) {
                    circleColorAdapter.update(colorsModel.getData());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                CommonUtils.INSTANCE.showToast(carColorsFragment.getString(R.string.no_data));
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
