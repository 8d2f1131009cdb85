/*
 * Walks the user through choosing a car make, then a model, then a color, showing one fragment at
 * a time in a single container. The starting step comes from the "status" extra. Each fragment
 * reports a choice through setData, which writes it into the shared selected car in
 * Constants.Companion_2. It then either moves status to the next step and calls setFragment again
 * or, after the color, finishes with RESULT_OK. Fragments also toggle the loading indicator
 * through setShowLoader, which passes it to CarRegistrationVM.
 */
package services.vego.ride.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.base.Constants;
import services.vego.ride.databinding.ActivitySelectCarBinding;
import services.vego.ride.ui.fragments.CarColorsFragment;
import services.vego.ride.ui.fragments.CarModelFragment;
import services.vego.ride.ui.fragments.CarTypeFragment;
import services.vego.ride.utils.Listener.FragmentAction;
import services.vego.ride.viewModels.CarRegistrationVM;

public final class SelectCarActivity extends BaseActivity implements FragmentAction {


    /**
     * Intent extra key that holds the first step, one of MAKE, MODEL or COLOR.
     */
    public static final String STATUS = "status";
    public static final String MAKE = "make";
    public static final String MODEL = "model";
    public static final String COLOR = "color";
    public static final Companion Companion = new Companion(null);
    private ActivitySelectCarBinding binding;
    private Fragment fragment;
    /**
     * Overwritten in onCreate from the STATUS extra before the first setFragment call.
     */
    private String status = MAKE;
    private CarRegistrationVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // requireNonNull throws if the launching intent has no STATUS extra.
            status = Objects.requireNonNull(getIntent().getStringExtra(STATUS));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_car);
        viewModel = ViewModelProviders.of(this).get(CarRegistrationVM.class);
        binding.setViewModel(viewModel);
        setFragment();
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        // Back reports RESULT_OK with no data, the same as finishing the flow; the caller
        // reads the choices from the shared selected car.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The hashCode switch picks a candidate branch and equals confirms it. The title and fragment
     * for the current status are then set, and that fragment replaces whatever frameCar holds.
     */
    private void setFragment() {
        switch (status.hashCode()) {
            case 94842723:
                if (status.equals(COLOR)) {
                    binding.titleTextView.setText(getString(R.string.select_car_color));
                    fragment = new CarColorsFragment();
                    break;
                } else {
                    break;
                }
            case 104069929:
                if (status.equals(MODEL)) {
                    binding.titleTextView.setText(getString(R.string.select_car_model));
                    fragment = new CarModelFragment();
                    break;
                } else {
                    break;
                }
            case 3343854:
                if (status.equals(MAKE)) {
                    binding.titleTextView.setText(getString(R.string.select_car_type));
                    fragment = new CarTypeFragment();
                    break;
                } else {
                    break;
                }
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frameCar, fragment).commit();
    }

    @Override
    public void setShowLoader(boolean isLoading) {
        viewModel.setIsLoading(isLoading);
    }

    /**
     * Example: starting at MAKE, a make choice sets status to MODEL and shows the model fragment;
     * a model choice sets COLOR; a color choice finishes. A status that matches none of the three
     * returns without changing anything.
     */
    @Override
    public void setData(String dataTitle, String dataId) {
        switch (status.hashCode()) {
            case 94842723:
                if (status.equals(COLOR)) {
                    Constants.Companion_2.getSelectCar().setColor(dataTitle);
                    Constants.Companion_2.getSelectCar().setColoId(dataId);

                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return;
                }
                return;

            case 104069929:
                if (status.equals(MODEL)) {
                    Constants.Companion_2.getSelectCar().setModel(dataTitle);
                    Constants.Companion_2.getSelectCar().setModelId(dataId);
                    status = COLOR;

                    break;
                } else {
                    return;
                }
            case 3343854:
                if (status.equals(MAKE)) {
                    Constants.Companion_2.getSelectCar().setMake(dataTitle);
                    Constants.Companion_2.getSelectCar().setMakeId(dataId);
                    // A new make clears the stored model and its id, so a model from an earlier
                    // make is not carried over.
                    Constants.Companion_2.getSelectCar().setModel("");
                    Constants.Companion_2.getSelectCar().setModelId("");
                    status = MODEL;

                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        // Reached only from the make and model branches, to show the fragment for the step that
        // status now names.
        setFragment();
    }

    /**
     * Holds no members; the public constructor only forwards to the private one, and the static
     * field is its single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
