/*
 * Two independent requests to ProfileVM, user status and statistics, each fill their own views
 * when their live data delivers, in whichever order the answers arrive. The user part writes name,
 * phone, email, address and avatar. The statistics part writes the wallet, trips and driver rating
 * texts as the backend sends them. Offline, neither request is made.
 */
package services.vego.ride.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityProfileBinding
import services.vego.ride.utils.ImageUtil
import services.vego.ride.viewModels.ProfileVM

/**
 * The signed-in user's details with their wallet, trip count and rating.
 */
class ProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: ProfileVM

    fun onClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        viewModel = ViewModelProviders.of(this).get(ProfileVM::class.java)
        binding.viewModel = viewModel

        viewModel.userStatusLiveData.observe(this) {
            binding.userNameTextView.text = it.user.name
            binding.phoneTextView.text = it.user.phone
            binding.emailTextView.text = it.user.email
            binding.addressTextView.text = it.user.address
            // Without an avatar the image view keeps what the layout gives it. With one, ImageUtil
            // loads its URL and uses the male profile drawable as the placeholder.
            if (it.user.avatar != null) {
                ImageUtil.INSTANCE.setImage(this, it.user.avatar.url, binding.userImageView, R.drawable.placeholder_profile_male)
            }
        }
        viewModel.statisticsLiveData.observe(this) {
            binding.amountValueTextView.text = it.wallet
            binding.tripValueTextView.text = it.trips
            binding.rateValueTextView.text = it.rate.driver
        }
        if (isNetworkConnected()) {
            viewModel.getUserStatus()
            viewModel.statistics()
        } else {
            noNetworkMessage()
        }
    }
}
