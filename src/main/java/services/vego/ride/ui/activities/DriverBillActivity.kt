/*
 * Shows the driver the bill of a finished trip and lets them rate the customer. onCreate binds the
 * layout, gets BillVM, reads the trip from the "new_request" intent extra and fills the views
 * through setData. The rate button goes through reviewsCustomer, which hands the rating and
 * optional comment to BillVM.reviews. When reviewsLiveData emits, the activity opens
 * DriverMainActivity as a fresh task and finishes. tripDetails is state shared by setData and
 * reviewsCustomer, and both dereference it with !!, so it must be set before either runs.
 */
package services.vego.ride.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.ktx.logEvent
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityDriverBillBinding
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.ui.adapters.BillAdapter
import services.vego.ride.utils.ImageUtil
import services.vego.ride.viewModels.BillVM

class DriverBillActivity : BaseActivity() {

    private lateinit var viewModel: BillVM
    private lateinit var binding: ActivityDriverBillBinding
    /**
     * Stays null until onCreate reads the intent extra.
     */
    private var tripDetails: NewRequestModel? = null

    private var adapter: BillAdapter? = null

    /**
     * Builds the review as string pairs: the customer's id and type as the rated entity, the
     * rating bar value such as "4.5", the comment text and the trip id. The comment is an empty
     * string if nothing was typed.
     */
    private fun reviewsCustomer() {
        if (isNetworkConnected()) {
            val query = HashMap<String, String>()
            query["rateable_id"] = tripDetails!!.user?.id.toString()
            query["rateable_type"] = "App\\Entities\\Users\\User"
            query["rate"] = binding.userRatingBar.rating.toString()
            query["description"] = binding.commentEditText.text.toString()
            query["tripId"] = tripDetails?.tripId!!

            // Logs the rating to analytics before the query goes to the view model.
            mFirebaseAnalytics!!.logEvent("review_car") {
                param("rate", binding.userRatingBar.rating.toString())
            }
            viewModel.reviews(query)
        } else {
            // Without a connection nothing is logged or sent.
            noNetworkMessage()
        }
    }

    /**
     * The empty body makes the back button do nothing, so this screen is left only through the
     * review flow.
     */
    override fun onBackPressed() {
    }

    private fun setData() {

        // Formats the price with the stored currency, which falls back to "JD" when none is saved.
        binding.totalCashTextView.text = getString(
            R.string.price_with_currency,
            tripDetails!!.price,
            sharedPreferenceHelper.getStringData("currency", "JD")
        )
        binding.userNameTextView.text = tripDetails!!.user?.name
        binding.distanceTextView.text = tripDetails!!.route!!.distance.text
        binding.timeTextView.text = tripDetails!!.route!!.duration.text
        binding.netProfitTextView.text = tripDetails!!.netProfit

        // The avatar is loaded only when one exists, and any error is ignored so the view keeps
        // whatever it already shows.
        if (tripDetails!!.user?.avatar != null)
            try {
                val image = tripDetails!!.user?.avatar!!.url

                ImageUtil.INSTANCE.setImage(
                    this,
                    image,
                    binding.userImageView,
                    R.drawable.placeholder_profile_male
                )

            } catch (e: Exception) {
            }

        // An empty bill list hides the list rather than setting an adapter.
        if (tripDetails!!.driverBill.isNotEmpty()) {
            adapter = BillAdapter(this, tripDetails!!.driverBill)
            binding.recyclerView.adapter = adapter
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }


    /**
     * The comment box and its close icon are shown together in place of the add-message prompt.
     * Closing reverses this but keeps the typed text, which reviewsCustomer still sends.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.addMessageTextView -> {
                binding.addMessageTextView.visibility = View.GONE
                binding.commentEditText.visibility = View.VISIBLE
                binding.closeCommentImageView.visibility = View.VISIBLE
            }
            R.id.rateButton -> {
                reviewsCustomer()
            }
            R.id.closeCommentImageView -> {
                binding.addMessageTextView.visibility = View.VISIBLE
                binding.commentEditText.visibility = View.GONE
                binding.closeCommentImageView.visibility = View.GONE
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_bill)
        viewModel = ViewModelProviders.of(this).get(BillVM::class.java)
        binding.viewModel = viewModel

        try {
            // A missing or wrongly typed extra throws here and skips setData, which leaves the
            // views unfilled.
            tripDetails = this.intent.getSerializableExtra("new_request") as NewRequestModel
            setData()
        } catch (e: java.lang.Exception) {
        }

        viewModel.reviewsLiveData.observe(this) {
            val intent = Intent(this, DriverMainActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the existing task, so back cannot return to the
            // bill.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()

        }

    }
}
