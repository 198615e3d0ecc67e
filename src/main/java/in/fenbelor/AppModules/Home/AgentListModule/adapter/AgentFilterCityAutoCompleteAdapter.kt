/*
 * Feeds an autocomplete dropdown of city entries: addData loads mDataFiltered, and every adapter
 * read (count, item, row) uses that list by index. Filtering ignores what was typed, so non-empty
 * text republishes the full list and empty text publishes nothing.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.R

import java.util.ArrayList

class AgentFilterCityAutoCompleteAdapter : BaseAdapter(), Filterable {
    var mData: MutableList<AgentListingCityResponse.LocalityList> = ArrayList()

    /**
     * Backs getCount, getItem and getView, and its contents are replaced wholesale by addData.
     */
    var mDataFiltered: MutableList<AgentListingCityResponse.LocalityList> = ArrayList()



    /**
     * Inflates a fresh row each time without using convertView, which is why the ViewHolder lint
     * warning is suppressed.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val resultView: View = LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)
        (resultView.findViewById(R.id.optionText) as TextView).text = mDataFiltered[position].localityName
        return resultView
    }

    override fun getItem(position: Int): AgentListingCityResponse.LocalityList {
        return mDataFiltered[position]
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    /**
     * Ids are plain positions and so do not follow an entry when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // Example: with 4 cities loaded, typing "b" or "xyz" both yield count 4, because
                // there is no match against the constraint.
                if (constraint != null && constraint.isNotEmpty()) {
                    filterResults.values = mDataFiltered
                    filterResults.count = mDataFiltered.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty result invalidates the data set, and any other result only refreshes
                // it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    fun addData(datum: List<AgentListingCityResponse.LocalityList>?) {
        // Clears before adding, so a call with an empty list leaves the dropdown with no rows.
        mDataFiltered.clear()
        mDataFiltered.addAll(datum as MutableList<AgentListingCityResponse.LocalityList>)
        notifyDataSetChanged()
    }


}
