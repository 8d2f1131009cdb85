/*
 * Shows a list of car makes fetched through CarRegistrationVM and passes the chosen make's name
 * and id to the host activity. onAttach takes the host as the FragmentAction callback,
 * onCreateView binds the layout to the view model, and onViewCreated attaches the adapter, starts
 * the request and observes its result. The observer replaces makesCarList, which onItemClick then
 * reads by position, so the list and the adapter stay in step.
 */
package services.vego.ride.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.base.BaseFragment;
import services.vego.ride.databinding.FragmentCarRecyclerviewBinding;
import services.vego.ride.models.cars.makes.Make;
import services.vego.ride.ui.adapters.CarMakesAdapter;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.Listener.FragmentAction;
import services.vego.ride.viewModels.CarRegistrationVM;

public final class CarTypeFragment extends BaseFragment implements CarMakesAdapter.ItemClickListener {
    private ArrayList<Make> makesCarList = new ArrayList<>();
    private CarRegistrationVM viewModel;
    private FragmentCarRecyclerviewBinding binding;
    private CarMakesAdapter adapter;
    private FragmentAction listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentAction, or this cast throws ClassCastException
        // as soon as the fragment is attached.
        listener = (FragmentAction) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_recyclerview, container, false);
        viewModel = ViewModelProviders.of(this).get(CarRegistrationVM.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with the empty list and is filled only when the observer below
        // receives makes.
        adapter = new CarMakesAdapter(getActivity().getBaseContext(), makesCarList);
        binding.recyclerView.setAdapter(adapter);

        // The loader is switched on before the request; it is turned off by the observer, or right
        // away when there is no network.
        listener.setShowLoader(true);
        if (isNetworkConnected()) {
            viewModel.getCarMakes();
        } else {
            listener.setShowLoader(false);
            noNetworkMessage();
        }

        // The loader stays on until data arrives; without a network it was turned off above.
        viewModel.getCarMakeLiveData().observe(this, it -> {
            listener.setShowLoader(false);
            if (!it.getMakes().isEmpty()) {
                makesCarList = new ArrayList<>();
                // The list from the response becomes the one onItemClick indexes, matching what
                // the adapter now shows.
                makesCarList = it.getMakes();
                adapter.update(makesCarList);
            } else {
                // An empty response leaves any earlier items on screen and only shows a toast.
                CommonUtils.INSTANCE.showToast(getString(R.string.no_data));
            }
        });
        adapter.setClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // position is the adapter row, which indexes makesCarList; for example, tapping the third
        // row sends the name and id of makesCarList.get(2).
        listener.setData(makesCarList.get(position).getName(), makesCarList.get(position).getId());
    }

}
