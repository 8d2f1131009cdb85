/*
 * The offer arrives through the arguments and fills the bill list and the price labels. The seek
 * bar writes its progress into the price field, and every text change of that field recomputes the
 * total. Promo codes go through MainMapVM: the save link sends the code, and each answer replaces
 * the applied promo and recomputes the total. OK passes the field's text to the host without
 * parsing it.
 */
package services.vego.ride.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import services.vego.ride.R
import services.vego.ride.databinding.FragmentDialogTripDetailsBinding
import services.vego.ride.models.offer.OfferModel
import services.vego.ride.models.offer.Promo
import services.vego.ride.ui.adapters.BillAdapter
import services.vego.ride.utils.CommonUtils
import services.vego.ride.utils.Listener.ConfirmRequestListener
import services.vego.ride.utils.SharedPreferenceHelper
import services.vego.ride.viewModels.MainMapVM

/**
 * The fare offer for the chosen route: its bill lines, the price range with the recommended price,
 * a price the rider sets between minimum and maximum, and an optional promo code. OK hands the
 * price and the code to the host (a ConfirmRequestListener), which closes the dialog once the trip
 * is created.
 */
class TripDetailsDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogTripDetailsBinding
    private lateinit var viewModel: MainMapVM
    /**
     * Set in onAttach by a cast, so a host that is not a ConfirmRequestListener fails on attach.
     */
    private lateinit var listener: ConfirmRequestListener
    private var promo: Promo? = null

    companion object {
        /**
         * Holds the fragment last built by newInstance, whether or not it was shown or has since
         * been dismissed.
         */
        private var shown: TripDetailsDialogFragment? = null

        fun newInstance(offer: OfferModel): TripDetailsDialogFragment {
            val fragment = TripDetailsDialogFragment()
            fragment.arguments = Bundle().apply { putSerializable("offer", offer) }
            shown = fragment
            return fragment
        }

        // The offer dialog last opened.
        fun dismissDialog(): DialogFragment? = shown
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ConfirmRequestListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_trip_details, container, false)
        viewModel = ViewModelProviders.of(this).get(MainMapVM::class.java)
        val offer = requireArguments().getSerializable("offer") as OfferModel

        binding.recyclerView.adapter = BillAdapter(requireContext(), offer.essentials)
        binding.minValueTextView.text = offer.minimum.toString()
        binding.maxValueTextView.text = offer.maximum.toString()
        binding.recommendedTextView.text = offer.recommended.toString()
        binding.basePriceTextView.text = offer.total.toString()
        // The currency comes from the "currency" preference, with "JD" when none is stored.
        binding.priceCurrencyTextView.text =
            SharedPreferenceHelper(requireContext()).getInstance().getStringData("currency", "JD")
        // The total follows the price, whether typed or set by the seek bar.
        binding.selectedPriceTextView.doAfterTextChanged { showTotal() }
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Writing the field fires doAfterTextChanged, so dragging the bar also updates the
                // total.
                binding.selectedPriceTextView.setText(seekParams.progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        // Min and max are set before the progress, so the recommended price is placed against the
        // offer's range.
        binding.seekBar.min = offer.minimum.toFloat()
        binding.seekBar.max = offer.maximum.toFloat()
        binding.seekBar.setProgress(offer.recommended.toFloat())
        binding.selectedPriceTextView.setText(offer.recommended.toString())

        binding.savePromoTextView.setOnClickListener {
            // The typed code is sent under the key coupon, trimmed of surrounding spaces. A blank
            // entry is sent as an empty string.
            viewModel.promoCode(hashMapOf("coupon" to binding.promoEditText.text.toString().trim()))
        }
        // A rejected code comes back as null and clears the one applied before.
        viewModel.promoCodeLiveData.observe(viewLifecycleOwner) {
            promo = it?.promo
            binding.promoLayout.visibility = if (promo == null) View.GONE else View.VISIBLE
            binding.promoTextView.text = promo?.code
            showTotal()
        }
        binding.okButton.setOnClickListener {
            // Only a blank field is refused. Other text, including a value outside the minimum and
            // maximum, goes to the host as typed.
            if (binding.selectedPriceTextView.text.toString().isBlank()) {
                CommonUtils.INSTANCE.showToast(R.string.enter_your_price)
            } else {
                // When no promo is applied, an empty string is passed as the code.
                listener.onConfirmRequest(binding.selectedPriceTextView.text.toString(), promo?.code ?: "")
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    // The price to pay: the chosen price less the promo, a percentage or an amount.
    private fun showTotal() {
        val price = binding.selectedPriceTextView.text.toString().toDoubleOrNull() ?: 0.0
        // Example: a price of 10 with a percent promo of 20 gives 10 − 2 = 8.00. With any other
        // type and a discount of 15, the discount is capped at the price, giving 0.00. A field
        // that does not parse counts as 0, so the total shows 0.00.
        val discount = promo?.let { if (it.type == "percent") price * it.discount / 100 else minOf(it.discount, price) } ?: 0.0
        binding.totalTextView.text = String.format("%.2f", price - discount)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to the full width with wrapped height and a transparent background,
        // each time it starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
