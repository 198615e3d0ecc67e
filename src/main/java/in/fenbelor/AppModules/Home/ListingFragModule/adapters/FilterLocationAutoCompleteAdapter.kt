/*
 * Supplies location suggestions to a dropdown list and shows each entry's refName. The entries are
 * replaced in full by addData and emptied by clearData. No text matching happens here. The filter
 * returns the stored list unchanged for any non-empty constraint and a zero-count result
 * otherwise, and publishResults turns that count into a change or an invalidation notice. The rows
 * shown are therefore exactly the last list passed to addData.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import `in`.fenbelor.R

class FilterLocationAutoCompleteAdapter() : BaseAdapter(), Filterable {

    var mDataFiltered = mutableListOf<LocationDetail>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a new row on every call and fills only the option text.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)
        val tv = view .findViewById<TextView>(R.id.optionText)
        tv.text = mDataFiltered[position].refName
        return view
    }
    override fun getItem(position: Int): LocationDetail {
        return mDataFiltered[position]
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val requestResponse = FilterResults()
                // With the constraint "a" and 3 stored entries, the count is 3 and publishResults
                // notifies a change. A null or empty constraint leaves count at 0, which leads to
                // notifyDataSetInvalidated.
                if (constraint != null && constraint.isNotEmpty()) {
                    requestResponse.values = mDataFiltered
                    requestResponse.count = mDataFiltered.size
                }

                return requestResponse
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()

                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    fun addData(datum: List<LocationDetail>?) {
        // The old entries are cleared first, so each call replaces the list rather than appending
        // to it.
        mDataFiltered.clear()
        // A null datum makes the !! throw NullPointerException.
        mDataFiltered.addAll((datum as? MutableList<LocationDetail>)!!)

        notifyDataSetChanged()
    }

    fun clearData() {
        // Notifies only when something was actually removed.
        if(mDataFiltered.isNotEmpty()){
            mDataFiltered.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
