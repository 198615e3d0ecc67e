/*
 * Backs a city autocomplete. addData loads the full list into mData and a visible copy into
 * mDataFiltered. The Filter narrows mData by a case-insensitive substring of each city name and
 * swaps the result into mDataFiltered. getView, getItem and getCount all read mDataFiltered, so
 * they follow the latest filter result, not the full list.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.AddLoanLeadModule.model.CountryCityResponse
import `in`.fenbelor.R

class CityNameAdapter(
    private val mContext: Context, val datum: ArrayList<CountryCityResponse.City>
) : BaseAdapter(), Filterable {

    /**
     * Full unfiltered list. The filter only reads it, so it must be filled through addData before
     * filtering can match anything.
     */
    var mData: ArrayList<CountryCityResponse.City> = ArrayList()
    /**
     * Rows currently shown. publishResults replaces this reference, so it can be a different list
     * object than the one addData filled.
     */
    var mDataFiltered: ArrayList<CountryCityResponse.City> = ArrayList()

    override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
        val inflater = LayoutInflater.from(p2?.context)
        val view = inflater.inflate(R.layout.item_autocomplete, p2, false)
        val optionText: TextView = view.findViewById(R.id.optionText)
        optionText.text = mDataFiltered[position].name
        return view
    }

    override fun getItem(position: Int): CountryCityResponse.City {
        return mDataFiltered[position]
    }

    /**
     * Ids are positions in the filtered list, so the same city gets a different id once the filter
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                // The matching entries are collected here on the filtering thread, and
                // publishResults copies results.values into mDataFiltered.
                val filtered: ArrayList<CountryCityResponse.City> = ArrayList()
                if (constraint.isNullOrEmpty()) {
                    results.values = ArrayList(mData)
                    results.count = mData.size
                } else {
                    mData.filter {
                        // Every name must be non-null, or !! throws here. Example: constraint "pu"
                        // keeps both "Pune" and "Kanpur" because case is ignored.
                        it.name!!.contains(constraint.toString(), true)
                    }.forEach {
                        filtered.add(it)
                    }
                    results.values = filtered
                    results.count = filtered.size
                }

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    mDataFiltered = results.values as ArrayList<CountryCityResponse.City>
                }
                // With zero matches, mDataFiltered becomes an empty list and the dropdown is
                // invalidated instead of refreshed.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    /**
     * Copies datum into both lists, so mDataFiltered can be cleared or replaced without touching
     * mData.
     */
    fun addData(datum: ArrayList<CountryCityResponse.City>) {
        mData.clear()
        mDataFiltered.clear()
        mData.addAll(datum)
        mDataFiltered.addAll(datum)
        notifyDataSetChanged()
    }
}
