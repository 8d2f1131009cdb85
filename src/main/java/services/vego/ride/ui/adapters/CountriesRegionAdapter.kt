/*
 * Shows a filterable list of countries with a name, a currency and an SVG flag per row, and hands
 * the tapped Country object to a listener. The full list stays in listCountry, and country holds
 * what the RecyclerView counts and binds. NewFilter matches names against a trimmed, lowercased
 * query on a worker thread, then publishResults swaps the result into country and refreshes all
 * rows. The tap handler is attached during binding, so it captures the bound Country itself rather
 * than a position.
 */
package services.vego.ride.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import services.vego.ride.R
import services.vego.ride.models.countries.Country
import services.vego.ride.utils.ImageUtil

import java.util.Locale

class CountriesRegionAdapter internal constructor(
    val context: Context,
    var country: ArrayList<Country>
) : RecyclerView.Adapter<CountriesRegionAdapter.ViewHolder>(), Filterable {
    private val mInflater: LayoutInflater =
        LayoutInflater.from(context)
    private var mClickListener: ItemClickListener? = null
    /**
     * Shares the constructor list with country at first. Filtering only ever replaces country, so
     * this keeps the complete set that every query is run against.
     */
    var listCountry: ArrayList<Country> = country
    private var mFilter: NewFilter = NewFilter(
        this
    )

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = mInflater
            .inflate(R.layout.row_selecte_region, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the views in each row
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Fallback name, used when the country's name is empty or when the bind throws before the
        // name is set.
        var name = "Jordan"
        try {
            // This local shadows the adapter's country field, so the calls below see the single
            // row item.
            val country = country[position]
            if (country.name.length > 0) name = country.name
            holder.name.text = name
            // The currency is set without a fallback, unlike the name.
            holder.currency.text = country.currency
            try {
                // A failed flag load falls back to the placeholder drawable and leaves the text
                // already bound.
                ImageUtil.INSTANCE.fetchSvg(context, country.flag, holder.flag)
            } catch (e: Exception) {
                holder.flag.setImageResource(R.drawable.ic_jordan_placeholder)
                e.printStackTrace()
            }
            // Attached on every bind, replacing the previous handler of a recycled view, so a tap
            // reports the Country bound last to that row.
            holder.itemView.setOnClickListener {
                mClickListener!!.onItemClick(country)
            }
        } catch (e: Exception) {
            // Only the name is reset here, so currency and flag keep whatever the recycled view
            // showed before.
            holder.name.text = name
        }

    }

    // total number of rows
    override fun getItemCount(): Int {
        return country.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var name: TextView = itemView.findViewById(R.id.countryNameTextView)
        internal var currency: TextView = itemView.findViewById(R.id.currencyTextView)
        internal var flag: ImageView = itemView.findViewById(R.id.countryFlagImageView)

    }

    inner class NewFilter(private val mAdapter: CountriesRegionAdapter) : Filter() {

        /**
         * Builds a new list instead of clearing country, keeping listCountry whole. An empty
         * query restores every entry.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val country = ArrayList<Country>()
            val filterResults = FilterResults()
            if (charSequence.isEmpty()) {
                country.addAll(listCountry)
            } else {
                var query: String = charSequence.toString()

                // Lowercasing both sides with Locale.ROOT makes the name match case-insensitive
                // and independent of the device locale.
                query =
                    query.lowercase(Locale.ROOT)

                // trim leading and trailing whitespace
                var startIndex = 0
                var endIndex = query.length - 1
                var startFound = false

                // Chars with code 32 or lower are treated as whitespace and stripped from both
                // ends. For " fr  " the indexes end at 1 and 2, leaving "fr". A query of only
                // spaces trims to an empty string, which matches every name.
                while (startIndex <= endIndex) {
                    val currentChar = if (!startFound) query[startIndex] else query[endIndex]
                    val isCurrentCharWhiteSpace = currentChar.code <= 32
                    if (!startFound) {
                        if (!isCurrentCharWhiteSpace) {
                            startFound = true
                        } else {
                            startIndex++;
                        }
                    } else {
                        if (!isCurrentCharWhiteSpace) break else endIndex--
                    }
                }


                query = query.subSequence(startIndex, endIndex + 1).toString()
                var j = 0
                // The guard skips an empty list, and the do-while with j++ visits indexes 0
                // through listSize once each, so a size of 2 checks 0 and 1.
                val listSize = listCountry.size - 1
                if (listSize >= 0) {
                    do {
                        if (listCountry[j].name.lowercase(Locale.ROOT).contains(query)) country.add(
                            listCountry.get(j)
                        )
                    } while (j++ < listSize)
                }

            }
            filterResults.values = country
            filterResults.count = country.size
            return filterResults
        }


        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults
        ) {
            // The filtered list built on the worker thread is shown here, on the main thread.
            @Suppress("UNCHECKED_CAST")
            country = filterResults.values as ArrayList<Country>
            // The list reference itself was replaced, so the adapter is refreshed as a whole.
            mAdapter.notifyDataSetChanged()
        }

    }


    override fun getFilter(): Filter {
        return mFilter
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    // callback for row clicks
    interface ItemClickListener {
        fun onItemClick(item: Country)
    }

}
