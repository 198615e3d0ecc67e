/*
 * Adapter and filter for a city autocomplete list. addData loads the full set into mData and the
 * shown set into mDataFiltered, and the row methods read only mDataFiltered. Typing runs the
 * filter, whose performFiltering collects into suggestions the cities whose name contains the
 * text, ignoring case. publishResults then swaps that list in as mDataFiltered. For empty text the
 * filter calls showAll on cityAutoInterface and returns results with no values, so the shown rows
 * stay unchanged. The filter reads mData, so addData must run first for it to find anything.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.R

import java.util.ArrayList

class CityAutoComplete : BaseAdapter(), Filterable {

    var cityAutoInterface: CityAutoInterface?= null
    private lateinit var mInflator: LayoutInflater
    var mData: ArrayList<ListingMasterData.SpLocation.MasterCity> = ArrayList()
    var mDataFiltered: ArrayList<ListingMasterData.SpLocation.MasterCity> = ArrayList()
    /**
     * Each non-empty filter run replaces this with a new list, so a later run does not refill the
     * list already published.
     */
    var suggestions: ArrayList<ListingMasterData.SpLocation.MasterCity> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The inflater is taken from the parent's context on every call.
        mInflator = LayoutInflater.from(parent?.context)
        val holder: ListRowHolder
        var v: View? = convertView
        if (v == null) {
            v = mInflator.inflate(R.layout.item_autocomplete, parent, false)
            holder = ListRowHolder(v)
            v.tag = holder
        } else {
            holder = v.tag as ListRowHolder
        }
        // This guard leaves a recycled row's old text in place when the shown list is empty.
        if (!mDataFiltered.isEmpty())
            holder.label.text = mDataFiltered.get(position).cityName
        return v!!
    }

    override fun getItem(position: Int): ListingMasterData.SpLocation.MasterCity {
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
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null && constraint.isNotEmpty()) {
                    suggestions = ArrayList()
                    mData.filter {
                        // Every city needs a non-null cityName, or the !! throws. For example,
                        // "NE" matches "Pune", because both sides are lowercased.
                        it.cityName!!.lowercase()
                            .contains(constraint.toString().lowercase())
                    }.forEach {
                        suggestions.add(it)
                    }
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size

                } else {
                    // values stays null and count stays 0 here, which publishResults reads as no
                    // change.
                    cityAutoInterface?.showAll()
                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // With no matches the count is 0. The rows are then replaced by the empty
                // result and a notify is sent.
                if (filterResults != null && filterResults.values != null) {
                    // From here on, mDataFiltered is the same list object as that run's
                    // suggestions.
                    mDataFiltered = filterResults.values as ArrayList<ListingMasterData.SpLocation.MasterCity>
                    notifyDataSetChanged()
                }
            }
        }
    }

    private class ListRowHolder(row: View?) {
        val label: TextView

        init {
            // row must be non-null and must contain optionText, or this throws.
            this.label = row!!.findViewById(R.id.optionText) as TextView
        }

    }

    fun addData(datum: ArrayList<ListingMasterData.SpLocation.MasterCity>) {
        mData.clear()
        // Copies the list, so later changes to datum do not reach mData or mDataFiltered.
        mData.addAll(ArrayList(datum))
        mDataFiltered.clear()
        mDataFiltered.addAll(ArrayList(datum))
        notifyDataSetChanged()
    }

}
