/*
 * Keeps two city lists: mData holds every city given to addData, and mDataFiltered holds the ones
 * the dropdown shows now. The Filter from getFilter builds matches from mData in performFiltering,
 * which runs off the UI thread, and publishResults swaps them into mDataFiltered. getCount,
 * getItem and getView all read mDataFiltered, so they reflect the last published result. addData
 * refills both lists with separate copies and redraws.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingFilterResponse
import `in`.fenbelor.R

/**
 * City suggestions of the co-living filter. Like CityAutoComplete it filters case-insensitively
 * by substring, but over the co-living filter cities, and an item is the city's name.
 */
class OyoFilterCityAutoComplete : BaseAdapter(), Filterable {

    var mData: ArrayList<CoLivingFilterResponse.City> = ArrayList()
    var mDataFiltered: ArrayList<CoLivingFilterResponse.City> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_autocomplete, parent, false)
        view.findViewById<TextView>(R.id.optionText).text = mDataFiltered[position].name
        return view
    }

    /**
     * Gives the city's name rather than the City object, so a city with a null name yields null
     * here.
     */
    override fun getItem(position: Int): String? = mDataFiltered[position].name

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = mDataFiltered.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // An empty text offers every city again.
                val matches = if (constraint.isNullOrEmpty()) ArrayList(mData)
                else ArrayList(mData.filter {
                    (it.name ?: "").lowercase().contains(constraint.toString().lowercase())
                })
                filterResults.values = matches
                filterResults.count = matches.size
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // A missing result, or one that is not an ArrayList of cities, becomes an empty
                // list rather than a cast exception.
                mDataFiltered = (filterResults?.values as? ArrayList<CoLivingFilterResponse.City>) ?: ArrayList()
                // No matches invalidates the data set, while any matches send a change notice, so
                // the dropdown's observers can tell the two cases apart.
                if (mDataFiltered.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
            }
        }
    }

    fun addData(datum: ArrayList<CoLivingFilterResponse.City>) {
        mData.clear()
        mData.addAll(datum)
        // A copy of its own, so a later filter result replaces mDataFiltered without touching
        // mData, which keeps every city for the next search.
        mDataFiltered = ArrayList(datum)
        notifyDataSetChanged()
    }
}
