/*
 * Shows the bill for a finished trip passed in the intent, then sends two ratings one after the
 * other and resets the saved trip. onCreate binds the layout and view model, reads the
 * "new_request" extra and fills the views through setData. The rate button calls reviewsDriver.
 * Each reviewsLiveData result then either sends the car review or, once isRated is set, blanks the
 * three saved trip keys and requests the user status, whose result goes to userStatus. isRated is
 * the only state linking the two review steps.
 */
package services.vego.ride.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.ktx.logEvent
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityUserBillBinding
import services.vego.ride.models.register.UserInfoModel
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.ui.adapters.BillAdapter
import services.vego.ride.utils.ImageUtil
import services.vego.ride.viewModels.BillVM

class UserBillActivity : BaseActivity() {
    private lateinit var viewModel: BillVM
    private lateinit var binding: ActivityUserBillBinding
    private lateinit var adapter: BillAdapter
    private var tripDetails: NewRequestModel? = null
    /**
     * Stays false until reviewsCar sends its request; the reviews observer reads it to tell the
     * driver result from the car result.
     */
    private var isRated = false
    /**
     * The first two cases swap the message link for the comment field and close icon, and back
     * again. Hiding the field does not clear its text, so both review requests still send whatever
     * was typed.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.addMessageTextView -> {
                binding.addMessageTextView.visibility = View.GONE
                binding.commentEditText.visibility = View.VISIBLE
                binding.closeCommentImageView.visibility = View.VISIBLE
            }
            R.id.closeCommentImageView -> {
                binding.addMessageTextView.visibility = View.VISIBLE
                binding.commentEditText.visibility = View.GONE
                binding.closeCommentImageView.visibility = View.GONE
            }
            R.id.rateButton -> {
                reviewsDriver()
            }
        }
    }

    // Back navigation is disabled on the bill screen.
    override fun onBackPressed() {

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_bill)
        viewModel = ViewModelProviders.of(this).get(BillVM::class.java)
        binding.viewModel = viewModel
        try {
            // If the extra is absent or of another type, the cast throws, setData is skipped and
            // tripDetails stays null.
            tripDetails = intent.getSerializableExtra("new_request") as NewRequestModel
            setData()
        } catch (e: Exception) {
        }
        // The driver review is sent first; its result triggers the car review, and the second result ends the trip.
        viewModel.reviewsLiveData.observe(this) {
            if (!isRated) {
                reviewsCar()
            } else {
                sharedPreferenceHelper.setStringData("tripDetails", "")
                sharedPreferenceHelper.setStringData("tripUserDetails", "")
                sharedPreferenceHelper.setStringData("tripStatus", "")
                viewModel.getUserStatus()
            }
        }
        viewModel.userStatusLiveData.observe(this) { model: UserInfoModel ->
            userStatus(model)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // The price is shown with the saved currency, or with "JD" when no currency is saved.
        binding.totalCashTextView.text = getString(R.string.price_with_currency, tripDetails!!.price, sharedPreferenceHelper.getStringData("currency", "JD"))
        binding.userNameTextView.text = tripDetails!!.driver?.name
        // A missing make, model or year is passed as null into the car_info format arguments.
        binding.carTypeTextView.text = getString(R.string.car_info, tripDetails!!.car?.make?.name, tripDetails!!.car?.model?.name, tripDetails!!.car?.year)
        // Without a route, distance and duration stay empty and the rest of the bill is filled in.
        binding.distanceTextView.text = tripDetails!!.route?.distance?.text
        binding.timeTextView.text = tripDetails!!.route?.duration?.text
        // Errors while loading the avatar are caught, so a bad image URL does not stop the bill
        // list below from being filled.
        if (tripDetails!!.driver?.avatar != null) {
            try {
                ImageUtil.INSTANCE.setImage(this, tripDetails!!.driver?.avatar!!.url, binding.userImageView, R.drawable.placeholder_profile_male)
            } catch (e: Exception) {
            }
        }
        // With no bill items the list is hidden, and adapter is left uninitialised.
        if (!tripDetails!!.customerBill.isEmpty()) {
            adapter = BillAdapter(this, tripDetails!!.customerBill)
            binding.recyclerView.adapter = adapter
        } else binding.recyclerView.visibility = View.GONE

    }


    private fun reviewsDriver() {
        if (isNetworkConnected()) {
            val body: HashMap<String, String> = HashMap()
            // Calling toString on a null id gives the text "null", so a missing driver or id is
            // sent as "null" rather than failing here.
            body["rateable_id"] = tripDetails!!.driver?.id.toString()
            body["rateable_type"] = "App\\Entities\\Users\\User"
            // The rating is a Float, so four stars is sent as "4.0".
            body["rate"] = binding.userRatingBar.rating.toString()
            // The same comment text goes with both the driver review and the car review.
            body["description"] = binding.commentEditText.text.toString()
            body["tripId"] = tripDetails!!.tripId!!
            viewModel.reviews(body)
            mFirebaseAnalytics!!.logEvent("review_driver") {
                param("rate", binding.userRatingBar.rating.toString())
            }

        } else {
            noNetworkMessage()
        }
    }

    private fun reviewsCar() {
        if (isNetworkConnected()) {
            val body: HashMap<String, String> = HashMap()
            // The car review is keyed by the car model's id, and the !! throws if the car, its
            // model or the model id is missing.
            body["rateable_id"] = tripDetails!!.car?.model?.id!!
            body["rateable_type"] = "App\\Entities\\Cars\\Car"
            body["rate"] = binding.carRatingBar.rating.toString()
            body["description"] = binding.commentEditText.text.toString()
            body["tripId"] = tripDetails!!.tripId!!
            mFirebaseAnalytics!!.logEvent("review_car") {
                param("rate", binding.carRatingBar.rating.toString())
            }
            viewModel.reviews(body)
            // Set once the car request is sent so its result, not another driver result, is
            // treated as the second step; offline, the next tap sends both reviews again.
            isRated = true
        } else {
            noNetworkMessage()
        }
    }
}
