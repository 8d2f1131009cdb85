/*
 * Shows a filterable list of countries, each row with a dialing code, a name and an SVG flag, and
 * reports row taps to a listener. The constructor list is kept in listCountry as the full set,
 * while country is the list the RecyclerView counts and binds. NewFilter builds a matching subset
 * from listCountry on a worker thread, swaps it into country in publishResults and refreshes every
 * row. Each ViewHolder forwards taps to the listener set with setClickListener, passing the
 * position within the list currently shown.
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
import services.vego.ride.models.CountriesModel
import services.vego.ride.utils.ImageUtil

import java.util.Locale

class CountriesAdapter internal constructor(
    val context: Context,
    var country: ArrayList<CountriesModel>
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>(), Filterable {
    private val mInflater: LayoutInflater =
        LayoutInflater.from(context)
    private var mClickListener: ItemClickListener? = null
    /**
     * Starts as the same list as country. publishResults replaces country with a new list but
     * leaves this one alone, so each query searches the full set rather than the previous result.
     */
    var listCountry: ArrayList<CountriesModel> = country
    /**
     * One filter instance per adapter, returned by every getFilter call.
     */
    private var mFilter: NewFilter = NewFilter(
        this
    )

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = mInflater
            .inflate(R.layout.row_selecte_country, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the views in each row
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Fallback text, shown when the model's field is an empty string or when reading the model
        // throws.
        var code = "+962"
        var name = "Jordan"
        try {
            val model = country[position]
            if (model.number.length > 0) code = model.number
            if (model.name.length > 0) name = model.name
            holder.code.text = code
            holder.name.text = name
            try {
                // If loading the flag throws, the row gets the placeholder drawable instead, while
                // the code and name set above stay.
                ImageUtil.INSTANCE.fetchSvg(context, model.flag, holder.flag)
            } catch (e: Exception) {
                holder.flag.setImageResource(R.drawable.ic_jordan_placeholder)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Reached when the lookup or text binding throws, for example when position is out of
            // range for country; the row then shows the fallback text.
            holder.code.text = code
            holder.name.text = name
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return country.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal var code: TextView = itemView.findViewById(R.id.countryCodeTextView)
        internal var name: TextView = itemView.findViewById(R.id.countryNameTextView)
        internal var flag: ImageView = itemView.findViewById(R.id.countryFlagImageView)
        override fun onClick(view: View) {
            // adapterPosition indexes the list now held in country, which may be a filtered
            // subset, so it matches an entry of country and not necessarily of listCountry.
            if (mClickListener != null) mClickListener!!.onItemClick(
                adapterPosition,
                view.id
            )
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    inner class NewFilter(private val mAdapter: CountriesAdapter) : Filter() {

        /**
         * Builds a new list on each call instead of clearing country, so listCountry is never
         * emptied. An empty query restores every entry.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val country = ArrayList<CountriesModel>()
            val filterResults = FilterResults()
            if (charSequence.isEmpty()) {
                country.addAll(listCountry)
            } else {
                // Both the query and each name are lowercased with Locale.ROOT, so matching
                // ignores case and does not depend on the device locale.
                var query: String = charSequence.toString()

                query =
                    query.lowercase(Locale.ROOT)

                // trim leading and trailing whitespace
                var startIndex = 0
                var endIndex = query.length - 1
                var startFound = false

                // Any char with code 32 or lower counts as whitespace. startIndex moves right to
                // the first other char, then endIndex moves left to the last one. For "  jo " this
                // stops at 2 and 3, giving "jo". An all-space query leaves endIndex below
                // startIndex, so the result is an empty string, which every name contains.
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
                // This is the last valid index, and the guard skips the loop for an empty list.
                // The post-increment test visits 0 through listSize once each, so a size of 3
                // checks 0, 1 and 2.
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
            country = filterResults.values as ArrayList<CountriesModel>
            // The whole list reference changed, so every row is refreshed instead of individual
            // items.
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
        fun onItemClick(position: Int, viewId: Int)
    }

}
