/*
 * Supplies dropdown rows for an autocomplete field from a mixed list of LocationDetail, Prediction
 * and SpLocation items that the caller loads through addData. The Filter does not narrow anything.
 * For a non-empty query it reports whatever list is currently loaded, and publishResults refreshes
 * or invalidates the dropdown depending on the count. getView picks the displayed text by checking
 * the item's runtime type.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.toSpanned
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.SpLocation
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse.Prediction
import `in`.fenbelor.R

class LocationAutoCompleteAdapter() : BaseAdapter(), Filterable {
    /**
     * Holds items of several unrelated types, so getView checks each one's type before reading a
     * field.
     */
    var mDataFiltered: MutableList<Any> = mutableListOf()
    /**
     * A fresh view is inflated on every call, and convertView is ignored.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)
        val data= mDataFiltered[position]
        // Items of any other type keep the layout's default text.
        when {
            data is LocationDetail -> {
                // A LocationDetail whose refName contains this phrase is treated as the prompt
                // row. It is drawn as a smaller two-colour message in place of its stored text.
                if(data.refName!!.contains("Can\u2019t find your",ignoreCase = false)) {
                    view.findViewById<TextView>(R.id.optionText).textSize = 12.0F
                    view.findViewById<TextView>(R.id.optionText).text = SpannableStringBuilder().apply{
                        color(ContextCompat.getColor(parent!!.context, R.color.grey_dark)){append("Can\u2019t find your society/project name? ")}
                        bold{color(ContextCompat.getColor(parent.context, R.color.red)){append("click here to add")}}
                    }.toSpanned()
                }else{
                    view.findViewById<TextView>(R.id.optionText).textSize = 16.0F
                    view.findViewById<TextView>(R.id.optionText).text = data.refName
                }
            }
            data is Prediction -> {
                view.findViewById<TextView>(R.id.optionText).text = data.description
            }
            data is SpLocation -> {
                view.findViewById<TextView>(R.id.optionText).text = data.locationName
            }
        }
        return view
    }

    override fun getItem(position: Int): Any {
        return mDataFiltered.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread in the Filter machinery. It hands back the same list
             * object, not a copy.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                // Report the current data only when there is a query
                if (charSequence != null && charSequence.isNotEmpty()) {
                    results.values = mDataFiltered
                    results.count = mDataFiltered.size
                }
                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The count is 0 for an empty query or an empty list. In that case observers are
                // told the data is invalid rather than changed.
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
    /**
     * Replaces the whole list with the new items. A null argument makes the !! throw.
     */
    fun addData(datum: List<Any>?) {
        mDataFiltered.clear()
        mDataFiltered.addAll((datum as? MutableList<Any>)!!)
        Log.d("LocationAutoCompleteDa1", mDataFiltered.size.toString())
        notifyDataSetChanged()
    }
    /**
     * Empties the list and refreshes, so an open dropdown shows no rows.
     */
    fun cleardata() {
        mDataFiltered.clear()

        Log.d("LocationAutoCompleteDa2", mDataFiltered.size.toString())
        notifyDataSetChanged()
    }
}
