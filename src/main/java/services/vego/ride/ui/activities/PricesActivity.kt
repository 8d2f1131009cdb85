/*
 * Two chained requests fill the tariff list. The user status answer supplies the country id, and
 * its arrival triggers the countries request. The countries answer then picks the matching country
 * and builds the BillAdapter rows from its prices. Only getUserStatus is called directly, and only
 * when online.
 */
package services.vego.ride.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityPricesBinding
import services.vego.ride.models.request.BillItem
import services.vego.ride.ui.adapters.BillAdapter
import services.vego.ride.viewModels.MenuVM

/**
 * The tariff of the user's country as the backend holds it (the first country when it holds none):
 * kilometre and minute prices, trip fees, stop price and minimum price, in that country's currency.
 */
class PricesActivity : BaseActivity() {
    private lateinit var binding: ActivityPricesBinding
    private lateinit var viewModel: MenuVM
    /**
     * Held as text because it is compared with each country's id.toString(). A user without a
     * country yields the string "null", which matches no id, so the first country is used.
     */
    private var countryId: String? = null

    fun onClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prices)
        viewModel = ViewModelProviders.of(this).get(MenuVM::class.java)
        binding.viewModel = viewModel

        viewModel.userStatusLiveData.observe(this) {
            countryId = it.user.country?.id.toString()
            viewModel.getCountries()
        }
        viewModel.countriesLiveData.observe(this) {
            // Example: countryId "3" picks the country whose id prints as "3". With no match, the
            // first country is used. With an empty list the observer returns and the list stays
            // empty.
            val country = it.countries.firstOrNull { country -> country.id.toString() == countryId }
                ?: it.countries.firstOrNull() ?: return@observe
            binding.recyclerView.adapter = BillAdapter(this, arrayListOf(
                BillItem(getString(R.string.kilometer_price), country.kilo_meter_price.toString()),
                BillItem(getString(R.string.minute_price), country.minute_price.toString()),
                BillItem(getString(R.string.trip_fees), country.trip_fees.toString()),
                BillItem(getString(R.string.stop_price), country.stop_price.toString()),
                BillItem(getString(R.string.minimum_price), country.minimum_price.toString())
            )).apply { currency = country.currency }
        }
        if (isNetworkConnected()) {
            viewModel.getUserStatus()
        } else {
            noNetworkMessage()
        }
    }
}
