package services.vego.ride.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.MyApp
import services.vego.ride.databinding.ActivityTripCancelledBinding
import services.vego.ride.viewModels.CancelTripVM

/**
 * Tells the user the other party cancelled the trip; the button opens the screen for the account's
 * current status. While it is shown, the services open no second copy.
 */
class TripCancelledActivity : BaseActivity() {
    private lateinit var binding: ActivityTripCancelledBinding
    private lateinit var viewModel: CancelTripVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_cancelled)
        viewModel = ViewModelProviders.of(this).get(CancelTripVM::class.java)
        binding.viewModel = viewModel

        viewModel.userStatusLiveData.observe(this) { userStatus(it) }
        // The status answer goes to userStatus, which decides where the user goes next. Offline
        // the button only shows the message.
        binding.button.setOnClickListener {
            if (isNetworkConnected()) viewModel.getUserStatus() else noNetworkMessage()
        }
    }

    /**
     * onStart and onStop bracket the visible period, so the flag is true exactly while this screen
     * is visible.
     */
    override fun onStart() {
        super.onStart()
        (MyApp.Companion).cancelActivityVisible = true
    }

    override fun onStop() {
        super.onStop()
        (MyApp.Companion).cancelActivityVisible = false
    }
}
