/*
 * Lists the models of the currently selected car make and sends the tapped model's name and id to
 * the host through FragmentAction. onCreateView binds a CarRegistrationVM scoped to this fragment.
 * onViewCreated builds the adapter over an initially empty list and shows the host's loader while
 * the models load. The make id comes from the selected car held in Constants. The names shown and
 * returned follow the "language" preference. onModelsLoaded swaps in the loaded list, which
 * onItemClick indexes by position.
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
import services.vego.ride.base.Constants;
import services.vego.ride.databinding.FragmentCarRecyclerviewBinding;
import services.vego.ride.models.cars.models.CarModelsModel;
import services.vego.ride.models.cars.models.ModelItem;
import services.vego.ride.ui.adapters.CarModelAdapter;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.Listener.FragmentAction;
import services.vego.ride.viewModels.CarRegistrationVM;

public final class CarModelFragment extends BaseFragment implements CarModelAdapter.ItemClickListener {

    private CarModelAdapter adapter;
    private FragmentCarRecyclerviewBinding binding;
    private FragmentAction listener;
    private CarRegistrationVM viewModel;
    /**
     * Starts empty so the adapter can be built first. onModelsLoaded replaces it, and onItemClick
     * indexes it by adapter position.
     */
    private ArrayList<ModelItem> modelCarList = new ArrayList<>();

    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement FragmentAction.
        this.listener = (FragmentAction) context;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_car_recyclerview, viewGroup, false);
        // Scoped to this fragment, so it is not shared with the colors screen's view model.
        this.viewModel = ViewModelProviders.of(this).get(CarRegistrationVM.class);
        FragmentCarRecyclerviewBinding carBinding = this.binding;
        if (carBinding != null) {
            CarRegistrationVM model = this.viewModel;
            if (model != null) {
                carBinding.setViewModel(model);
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
        FragmentAction fragmentAction;
        String modelName;
        // The "language" key defaults to "en", so an unset preference picks the English name. Any
        // other stored value, "ar" or otherwise, picks the getAr name.
        if (Intrinsics.areEqual(getSharedPreferenceHelper().getStringData("language", "en"), "en")) {
            fragmentAction = this.listener;
            if (fragmentAction != null) {
                modelName = this.modelCarList.get(position).getName().getEn();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        } else {
            fragmentAction = this.listener;
            if (fragmentAction != null) {
                modelName = this.modelCarList.get(position).getName().getAr();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
        // Only the name depends on language; the id is the same. For example, position 0 with "en"
        // sends the first model's English name and its _id.
        fragmentAction.setData(modelName, this.modelCarList.get(position).get_id());
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter gets the language once at creation, while onItemClick reads the preference
        // again on every tap.
        this.adapter = new CarModelAdapter(getActivity().getBaseContext(), this.modelCarList, getSharedPreferenceHelper().getStringData("language", "en"));
        FragmentCarRecyclerviewBinding fragmentCarRecyclerviewBinding = this.binding;
        if (fragmentCarRecyclerviewBinding != null) {
            RecyclerView recyclerView = fragmentCarRecyclerviewBinding.recyclerView;
            CarModelAdapter carModelAdapter = this.adapter;
            if (carModelAdapter != null) {
                recyclerView.setAdapter(carModelAdapter);
                FragmentAction fragmentAction = this.listener;
                if (fragmentAction != null) {
                    fragmentAction.setShowLoader(true);
                    // Without network the request is skipped and the loader turned off; the
                    // observer below is still attached.
                    if (isNetworkConnected()) {
                        CarRegistrationVM viewModel = this.viewModel;
                        if (viewModel != null) {
                            // Requests models only for the make of the car currently selected in
                            // Constants.
                            viewModel.getCarModels(Constants.Companion_2.getSelectCar().getMakeId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        fragmentAction.setShowLoader(false);
                        noNetworkMessage();
                    }
                    // Set after the network branch, so taps reach onItemClick in either case.
                    carModelAdapter.setClickListener(this);
                    CarRegistrationVM viewModel = this.viewModel;
                    if (viewModel != null) {
                        // getCarModels runs before observe. LiveData gives a newly active observer
                        // its latest value, so a result that arrives first still reaches
                        // onModelsLoaded.
                        viewModel.getCarModelLiveData().observe(this, carModelsModel -> onModelsLoaded(this, carModelsModel));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


    /**
     * Turns the loader off on every result. Non-empty data replaces both modelCarList and the
     * adapter contents. Empty data shows a no-data toast and keeps the previous list and adapter
     * contents.
     */
    private static final void onModelsLoaded(CarModelFragment carModelFragment, CarModelsModel carModelsModel) {
        FragmentAction fragmentAction = carModelFragment.listener;
        if (fragmentAction != null) {
            fragmentAction.setShowLoader(false);
            if (!carModelsModel.getData().isEmpty()) {
                carModelFragment.modelCarList = new ArrayList<>();
                carModelFragment.modelCarList = carModelsModel.getData();
                CarModelAdapter carModelAdapter = carModelFragment.adapter;
                if (carModelAdapter != null) {
                    carModelAdapter.update(carModelsModel.getData());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                CommonUtils.INSTANCE.showToast(carModelFragment.getString(R.string.no_data));
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
