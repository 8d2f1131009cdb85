/*
 * Charges an amount to a user account identified by user id and password. onClick routes the send
 * button to addCharge, which validates the three fields and calls MenuVM.charge with their raw
 * text. Each value the charge LiveData emits shows a success dialog and empties the form for the
 * next charge.
 */
package services.vego.ride.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import kotlin.text.StringsKt;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivityChargeBinding;
import services.vego.ride.ui.dialogs.MessageDialogFragment;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.viewModels.MenuVM;

public final class ChargeActivity extends BaseActivity {

    private ActivityChargeBinding binding;
    private MenuVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);
        viewModel = ViewModelProviders.of(this).get(MenuVM.class);
        binding.setViewModel(viewModel);

        // Any emitted response is treated as success, and clearing the fields afterwards stops a
        // second tap from resending the same charge.
        viewModel.getChargeLiveData().observe(this, response -> {
            MessageDialogFragment.Companion.newInstance(
                    getString(R.string.success),
                    getString(R.string.charging_completed_successfully)
            )
                    .show(getSupportFragmentManager(), "");

            binding.userIdEditText.setText("");
            binding.passwordEditText.setText("");
            binding.amountEditText.setText("");
        });
    }

    // Bound from the layout via android:onClick
    public final void onClick(View view) {
        // Only the send and back views are handled, and other ids are ignored.
        int id = view.getId();
        if (id == R.id.sendButton) {
            addCharge();
        } else if (id == R.id.backImageView) {
            finish();
        }
    }

    private void addCharge() {
        if (isNetworkConnected()) {
            String message;
            // The amount is parsed once, before the checks, and toFloatOrNull gives null for text
            // that is not a number.
            Float amount = StringsKt.toFloatOrNull(binding.amountEditText.getText().toString());
            // Fields are checked in on-screen order and only the first missing one is reported; an
            // amount that is not a number (such as a lone decimal point) counts as too small.
            if (binding.userIdEditText.getText().length() == 0) {
                message = getString(R.string.enter_user_id);
            } else if (binding.passwordEditText.getText().length() == 0) {
                message = getString(R.string.enter_password);
            } else if (binding.amountEditText.getText().length() == 0) {
                message = getString(R.string.enter_amount);
            } else if (amount == null || amount < 0.1) {
                message = getString(R.string.amount_must_be_more_than_0);
            } else {
                message = "";
            }
            if (message.isEmpty()) {
                // The amount goes as typed rather than as the parsed float, so "5.50" is sent as
                // "5.50".
                viewModel.charge(
                        binding.userIdEditText.getText().toString(),
                        binding.passwordEditText.getText().toString(),
                        binding.amountEditText.getText().toString()
                );
            } else {
                CommonUtils.INSTANCE.showToast(message);
            }
        } else {
            noNetworkMessage();
        }
    }
}
