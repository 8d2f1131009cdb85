package services.vego.ride.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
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

/**
 * Car model step of registration; models are requested for the make stored in
 * Constants.Companion_2.getSelectCar().
 */
public final class CarModelFragment extends BaseFragment implements CarModelAdapter.ItemClickListener {

    private CarModelAdapter adapter;
    private FragmentCarRecyclerviewBinding binding;
    private FragmentAction listener;
    private CarRegistrationVM viewModel;
    private ArrayList<ModelItem> modelCarList = new ArrayList<>();

    public void _$_clearFindViewByIdCache() {
    }

    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        Object obj = context;
        this.listener = (FragmentAction) obj;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        ViewDataBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_car_recyclerview, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "inflate(inflater, R.layout.fragment_car_recyclerview, container, false)");
        this.binding = (FragmentCarRecyclerviewBinding) viewBinding;
        ViewModel viewModelResult = ViewModelProviders.of(this).get(CarRegistrationVM.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelResult, "of(this).get(CarRegistrationVM::class.java)");
        this.viewModel = (CarRegistrationVM) viewModelResult;
        FragmentCarRecyclerviewBinding carBinding = this.binding;
        if (carBinding != null) {
            CarRegistrationVM model = this.viewModel;
            if (model != null) {
                carBinding.setViewModel(model);
                ViewDataBinding rootBinding = this.binding;
                if (rootBinding != null) {
                    View root = rootBinding.getRoot();
                    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                    return root;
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

    public void onItemClick(int i) {
        FragmentAction fragmentAction;
        String en;
        // Any language other than "en" falls back to the Arabic name, for example "fr" selects
        // getAr.
        if (Intrinsics.areEqual(getSharedPreferenceHelper().getStringData("language", "en"), "en")) {
            fragmentAction = this.listener;
            if (fragmentAction != null) {
                en = this.modelCarList.get(i).getName().getEn();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        } else {
            fragmentAction = this.listener;
            if (fragmentAction != null) {
                en = this.modelCarList.get(i).getName().getAr();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
        // Sends the localized name together with the id, so the displayed text follows the
        // language at click time.
        fragmentAction.setData(en, this.modelCarList.get(i).get_id());
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Context baseContext = activity.getBaseContext();
        Intrinsics.checkExpressionValueIsNotNull(baseContext, "activity!!.baseContext");
        ArrayList<ModelItem> arrayList = this.modelCarList;
        // The adapter receives the language once; changing it later does not relabel rows until
        // the view is rebuilt.
        this.adapter = new CarModelAdapter(baseContext, arrayList, getSharedPreferenceHelper().getStringData("language", "en"));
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
                        CarRegistrationVM viewModel2 = this.viewModel;
                        if (viewModel2 != null) {
                            // getSelectCar must already hold a chosen make, so this step depends
                            // on the make step finishing first.
                            viewModel2.getCarModels(Constants.Companion_2.getSelectCar().getMakeId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        fragmentAction.setShowLoader(false);
                        noNetworkMessage();
                    }
                    CarModelAdapter carModelAdapter2 = this.adapter;
                    if (carModelAdapter2 != null) {
                        carModelAdapter2.setClickListener(this);
                        CarRegistrationVM viewModel22 = this.viewModel;
                        if (viewModel22 != null) {
                            // Unlike the colours step, the click listener and observer are set
                            // regardless of connectivity.
                            viewModel22.getCarModelLiveData().observe(this, carModelsModel -> onModelsLoaded(this, carModelsModel));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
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


    private static final void onModelsLoaded(CarModelFragment carModelFragment, CarModelsModel carModelsModel) {
        Intrinsics.checkParameterIsNotNull(carModelFragment, "this$0");
        FragmentAction fragmentAction = carModelFragment.listener;
        if (fragmentAction != null) {
            fragmentAction.setShowLoader(false);
            // An empty result keeps the old model list, so earlier rows remain clickable with
            // their old ids.
            if (!carModelsModel.getData().isEmpty()) {
                carModelFragment.modelCarList = new ArrayList<>();
                // This assignment replaces the fresh list made on the previous line; modelCarList
                // ends up as the model's own list.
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
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                String string = carModelFragment.getString(R.string.no_data);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.no_data)");
                commonUtils.showToast(string);
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
