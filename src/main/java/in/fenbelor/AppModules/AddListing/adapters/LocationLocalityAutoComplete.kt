/*
 * Backs an autocomplete dropdown whose rows mix listing locations, Google place predictions and
 * master-data locations in one list. Callers replace the rows with addData or empty them with
 * clearData, and both refresh the view at once. getCount, getItem and getView all read
 * mDataFiltered, so its order is the display order. The filter matches nothing itself: it
 * republishes what addData stored, and a null or empty constraint invalidates the data set.
 * getView builds each row by checking the runtime type of its entry.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color

import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.Base.setTint
import `in`.fenbelor.R

class LocationLocalityAutoComplete : BaseAdapter(), Filterable {

    private val mData = mutableListOf<Any>()
    /**
     * Rows actually shown, typed Any so each entry picks its layout by class; an entry of any
     * other class keeps the inflated layout with only the icon visibility set.
     */
    private var mDataFiltered = mutableListOf<Any>()
    /**
     * Taken from the parent on every getView call and used for colours and drawables; the lookups
     * below use !!, so a null parent throws a NullPointerException.
     */
    private var context : Context? = null
    /**
     * When this equals "Filter", every row hides its icon; any other value shows it.
     */
    var screenName = ""
    override fun getCount(): Int {
        Log.d("mDataFiltered size", mDataFiltered.count().toString())
        return mDataFiltered.count()
    }

    override fun getItem(position: Int): Any {
        return mDataFiltered[position]
    }

    /**
     * The id is just the position, so ids are not stable once addData replaces the rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new row on every call instead of reusing convertView, so no row carries state
     * from an earlier position.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        context = parent?.context
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.layout_locality_search_item,
            parent,
            false
        )
        if(screenName=="Filter"){
            view.findViewById<AppCompatImageView>(R.id.pflLayout).visibility = View.GONE
        }else{
            view.findViewById<AppCompatImageView>(R.id.pflLayout).visibility = View.VISIBLE
        }


        // Each branch sets the visibility of the text views it uses, because the three item
        // classes share one layout.
        when (mDataFiltered[position]) {
            is ListingLocationResponse.LocationDetail -> {
                view.findViewById<AppCompatTextView>(R.id.googleText).visibility = View.GONE
                view.findViewById<AppCompatTextView>(R.id.name).visibility = View.VISIBLE

                val data = mDataFiltered[position] as ListingLocationResponse.LocationDetail

                // Only an exact match on this label gets the grey background, the Google icon and
                // the darker name colour.
                if (data.refName == "Search from Google") {
                    view.findViewById<ConstraintLayout>(R.id.localitySearchItemId)
                        .setBackgroundColor(
                            context?.resources?.getColor(R.color.grey_ea_33)!!
                        )

                    view.findViewById<AppCompatTextView>(R.id.type).visibility = View.GONE

                    view.findViewById<AppCompatTextView>(R.id.name).text =
                        (mDataFiltered[position] as ListingLocationResponse.LocationDetail).refName

                    view.findViewById<AppCompatImageView>(R.id.pflLayout).setImageDrawable(
                        context?.resources?.getDrawable(R.drawable.ic_google)!!
                    )
                    view.findViewById<AppCompatImageView>(R.id.pflLayout)
                        .setTint(R.color.brown_grey_80)

                    view.findViewById<AppCompatTextView>(R.id.name)
                        .setTextColor(context?.resources?.getColor(R.color.grey_dark_60)!!)

                } else if (
                    (mDataFiltered[position] as ListingLocationResponse.LocationDetail).refName.contains(
                        "Can’t find your locality?"
                    )
                ) {
                    // This branch matches any refName that contains the phrase, and it shows a
                    // fixed two-colour prompt instead of the refName itself.
                    view.findViewById<AppCompatTextView>(R.id.type).visibility = View.GONE
                    view.findViewById<ConstraintLayout>(R.id.localitySearchItemId)
                        .setBackgroundColor(
                            context?.resources?.getColor(R.color.white_fd)!!
                        )

                    view.findViewById<AppCompatTextView>(R.id.name).text =
                        buildSpannedString {
                            color(ContextCompat.getColor(context!!, R.color.grey_dark_60)) {
                                append("Can’t find your locality? ")
                            }

                            bold {
                                color(ContextCompat.getColor(context!!, R.color.red)) {
                                    append("click here to add")
                                }
                            }
                        }
                    view.findViewById<AppCompatImageView>(R.id.pflLayout).setImageDrawable(
                        context?.resources?.getDrawable(R.drawable.location_pin)!!
                    )
                    view.findViewById<AppCompatImageView>(R.id.pflLayout)
                        .setTint(R.color.brown_grey_80)


                } else {
                    // An ordinary location shows its type label above its refName with the pin
                    // icon.
                    view.findViewById<ConstraintLayout>(R.id.localitySearchItemId)
                        .setBackgroundColor(
                            context?.resources?.getColor(R.color.white_fd)!!
                        )

                    view.findViewById<AppCompatTextView>(R.id.type).visibility = View.VISIBLE
                    view.findViewById<AppCompatTextView>(R.id.type).text =
                        (mDataFiltered[position] as ListingLocationResponse.LocationDetail).type
                    view.findViewById<AppCompatTextView>(R.id.name).text =
                        (mDataFiltered[position] as ListingLocationResponse.LocationDetail).refName
                    // An empty refName hides the row container, but the entry still counts in
                    // getCount, so it keeps a slot with no visible content.
                    if ((mDataFiltered[position] as ListingLocationResponse.LocationDetail).refName.isEmpty()
                    ) {
                        view.findViewById<ConstraintLayout>(R.id.localitySearchItemId).visibility =
                            View.GONE
                    }

                    view.findViewById<AppCompatImageView>(R.id.pflLayout)
                        .setImageDrawable(
                            ResourcesCompat.getDrawable(
                                context?.resources!!,
                                R.drawable.location_pin,
                                null
                            )!!
                        )
                    view.findViewById<AppCompatImageView>(R.id.pflLayout)
                        .setTint(R.color.brown_grey_80)
                }
            }
            is GoogleAutoCompleteSearchResponse.Prediction -> {
                // A prediction shows only its description, in googleText, and hides both the type
                // and the name.
                view.findViewById<AppCompatTextView>(R.id.type).visibility = View.GONE
                view.findViewById<AppCompatTextView>(R.id.name).visibility = View.GONE
                view.findViewById<AppCompatTextView>(R.id.googleText).visibility = View.VISIBLE
                view.findViewById<AppCompatTextView>(R.id.googleText).text =
                    (mDataFiltered[position] as GoogleAutoCompleteSearchResponse.Prediction).description
            }
            is ListingMasterData.SpLocation -> {
                // Only the name text is set here, and the type label keeps whatever visibility the
                // layout gives it.
                view.findViewById<AppCompatTextView>(R.id.googleText).visibility = View.GONE
                view.findViewById<AppCompatTextView>(R.id.name).visibility = View.VISIBLE
                view.findViewById<AppCompatTextView>(R.id.name).text =
                    (mDataFiltered[position] as ListingMasterData.SpLocation).locationName
            }
        }
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // No local filtering: a non-empty constraint republishes the current data as is
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // On a null or empty constraint the results keep their default count of 0, so
                // publishResults calls notifyDataSetInvalidated.
                if (constraint == null || constraint.isEmpty()) {
                } else {
                    // This passes the same list instance with no copy, and publishResults reads
                    // only the count, never the values.
                    filterResults.values = mDataFiltered
                    filterResults.count = mDataFiltered.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A count above zero means a non-empty constraint with rows present and refreshes
                // the list; zero, from an empty constraint or empty data, invalidates it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }


    /**
     * Replaces the shown rows rather than appending to them; a null argument fails the !! and
     * throws a NullPointerException before anything is added.
     */
    fun addData(data: List<Any>?) {
        mDataFiltered.clear()
        mDataFiltered.addAll((data as? MutableList<Any>)!!)
        notifyDataSetChanged()
    }

    /**
     * Empties both lists and notifies, so an attached dropdown shows no rows until addData is
     * called again.
     */
    fun clearData() {
        mData.clear()
        mDataFiltered.clear()
        notifyDataSetChanged()
    }

}
