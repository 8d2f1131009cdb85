/*
 * Collects the details needed to register a car and submits them through CarRegistrationVM. Make,
 * model and colour are picked in SelectCarActivity, which writes the choice into the shared
 * selected-car object held by Constants.Companion_2, and this screen reads it back when the picker
 * returns. The car type comes from a list the view model loads, and the expiry date comes from a
 * date picker callback. nextButtonClick validates everything and sends one parameter map. Each
 * add-car result then opens UploadDocumentsActivity.
 */
package services.vego.ride.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.base.Constants;
import services.vego.ride.databinding.ActivityRegisterCarBinding;
import services.vego.ride.models.carTypes.Type;
import services.vego.ride.ui.adapters.CarTypeAdapter;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.DateTimeUtils;
import services.vego.ride.utils.Listener.DatePickerListener;
import services.vego.ride.viewModels.CarRegistrationVM;

public final class CarRegisterActivity extends BaseActivity implements DatePickerListener,
        CarTypeAdapter.ItemClickListener {

    private ActivityRegisterCarBinding binding;
    private CarRegistrationVM viewModel;
    private CarTypeAdapter adapter;
    /**
     * Filled from the car-types LiveData. Its indices are the adapter positions that onItemClick
     * receives.
     */
    private ArrayList<Type> carType = new ArrayList<>();
    /**
     * Stays empty until onDatePick runs, and nextButtonClick treats empty as "no date chosen".
     */
    private String expireDate = "";
    /**
     * Stays -1 until the type list arrives, then takes the first type's id.
     */
    private int typeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_car);
        viewModel = ViewModelProviders.of(this).get(CarRegistrationVM.class);
        binding.setViewModel(viewModel);
        initialize();
    }

    private void initialize() {
        // The observers below are registered after this request starts, because LiveData still
        // delivers an earlier value once the activity becomes active.
        if (isNetworkConnected()) {
            viewModel.getCarTypes();
        } else {
            this.noNetworkMessage();
        }

        viewModel.getCarTypesLiveData().observe(this, model -> {
            // On an empty list the adapter is never created. Otherwise the first type is
            // preselected, so typeId holds a real id even if the user never taps a type.
            if (!model.getTypes().isEmpty()) {
                carType.addAll(model.getTypes());
                carType.get(0).setSelected(true);
                typeId = carType.get(0).getId();
                adapter = new CarTypeAdapter(this, carType);
                adapter.setClickListener(this);
                binding.typeRecyclerView.setAdapter(adapter);
            }
        });

        // The activity is not finished here, so it stays on the back stack under the upload
        // screen.
        viewModel.getAddCarLiveData().observe(this, model ->
                startActivity(new Intent(this, UploadDocumentsActivity.class)));
        // userStatus is inherited from BaseActivity and receives the switch-user response.
        viewModel.getSwitchUserLiveData().observe(this, model -> userStatus(model));
    }

    // Bound from the layout via android:onClick
    public final void onClick(View view) {
        // Make, colour and model all open the same picker with request code 1, told apart only by
        // the "status" extra.
        switch (view.getId()) {
            case R.id.nextButton:
                nextButtonClick();
                break;
            case R.id.carTypeTextView:
                startActivityForResult(new Intent(this, SelectCarActivity.class).putExtra("status", "make"), 1);
                break;
            case R.id.carColorTexView:
                startActivityForResult(new Intent(this, SelectCarActivity.class).putExtra("status", "color"), 1);
                break;
            case R.id.carModelTextView:
                // The model picker opens only once a make id has been stored in the shared
                // selected car.
                if (!Constants.Companion_2.getSelectCar().getMakeId().isEmpty()) {
                    startActivityForResult(new Intent(this, SelectCarActivity.class).putExtra("status", "model"), 1);
                } else {
                    CommonUtils.INSTANCE.showToast(getString(R.string.select_car_type));
                }
                break;
            case R.id.licenseExpireTextView:
                DateTimeUtils.INSTANCE.datePicker(this, this);
                break;
            case R.id.switchRiderTextView:
                if (isNetworkConnected()) {
                    viewModel.switchUser();
                } else {
                    noNetworkMessage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three labels are refreshed from the shared selected car whichever picker returned,
        // and a non-null result Intent is required even though nothing is read from it.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    binding.carTypeTextView.setText(Constants.Companion_2.getSelectCar().getMake());
                    binding.carModelTextView.setText(Constants.Companion_2.getSelectCar().getModel());
                    binding.carColorTexView.setText(Constants.Companion_2.getSelectCar().getColor());
                }
            }
        }
    }

    private void nextButtonClick() {
        if (isNetworkConnected()) {

            CommonUtils commonUtils = CommonUtils.INSTANCE;
            String carYear = String.valueOf(binding.carYearEditText.getText());
            String message;
            // Checks run in order and only the first failure is shown. The make is not checked
            // directly because a model cannot be chosen without one.
            if (Constants.Companion_2.getSelectCar().getModelId().isEmpty()) {
                message = getString(R.string.select_car_model);
            } else if (Constants.Companion_2.getSelectCar().getColoId().isEmpty()) {
                message = getString(R.string.select_car_color);
            } else if (carYear.isEmpty()) {
                message = "Enter Car Year";
            } else if (carYear.length() < 4 || (Integer.parseInt(carYear) < 2000
                    || Integer.parseInt(carYear) > Calendar.getInstance().get(Calendar.YEAR))) {
                message = "Year must be between 2000 to current year";
            } else if (String.valueOf(binding.licensePlateEditText.getText()).isEmpty()) {
                message = "Enter License Plate";
            } else if (expireDate.isEmpty()) {
                message = "License Expire At";
            } else {
                message = "";
            }
            if (!message.isEmpty()) {
                commonUtils.showToast(message);
            } else {
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("model_id", Constants.Companion_2.getSelectCar().getModelId());
                paramMap.put("license_plate", String.valueOf(binding.licensePlateEditText.getText()));
                paramMap.put("license_expired_at", expireDate);
                paramMap.put("color_id", Constants.Companion_2.getSelectCar().getColoId());
                // typeId is sent as text, so the first type of the list gives its id as a string.
                paramMap.put("type_id", String.valueOf(typeId));
                paramMap.put("year", carYear);

                viewModel.addCar(paramMap);
            }

        } else {
            this.noNetworkMessage();
        }
    }

    @Override
    public void onDatePick(String date) {
        // The picker's string is kept exactly as given and later sent as license_expired_at.
        expireDate = date;
        binding.licenseExpireTextView.setText(date);
    }

    @Override
    public void onItemClick(int position) {
        // Clearing every flag before setting one leaves exactly one type selected, and update
        // redraws the list.
        for (Type type : carType) {
            type.setSelected(false);
        }
        typeId = carType.get(position).getId();
        carType.get(position).setSelected(true);
        adapter.update(carType);
    }
}
