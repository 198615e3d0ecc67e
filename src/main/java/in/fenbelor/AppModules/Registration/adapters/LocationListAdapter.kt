/*
 * Holds the latest locations in one list that addData replaces as a whole. getView, getItem,
 * getCount and getItemId all read that list by position. The filter hands back the same list
 * instead of a copy, so an AutoCompleteTextView shows whatever addData last stored.
 * convertResultToString turns a picked entry into its refName for the text field.
 */
package `in`.fenbelor.AppModules.Registration.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import `in`.fenbelor.AppModules.Registration.model.LocationResponse
import `in`.fenbelor.R

/**
 * Dropdown of the locations the backend found for the typed text. The backend already filtered
 * them, so the filter passes the current list through.
 */
class LocationListAdapter : BaseAdapter(), Filterable {

    /**
     * Never reassigned: addData clears and refills it in place, so the filter results always refer
     * to this same list.
     */
    private var mData: MutableList<LocationResponse.Data> = ArrayList()

    /**
     * A null argument leaves the list empty. The change is announced only after the refill, so the
     * dropdown redraws with the new entries.
     */
    fun addData(data: List<LocationResponse.Data>?) {
        mData.clear()
        data?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given; otherwise it inflates with attachToRoot false,
        // because the adapter view attaches the row itself.
        val resultView: View = convertView
            ?: LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)
        resultView.findViewById<TextView>(R.id.optionText).text = mData[position].refName
        return resultView
    }

    override fun getItem(position: Int): LocationResponse.Data {
        return mData[position]
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItemId(position: Int): Long {
        // Falls back to the position when refId is null; for example, a null refId at position 3
        // gives id 3.
        return (mData[position].refId ?: position).toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // An empty or null constraint leaves count at 0, which publishResults treats as no
                // results, so it invalidates the dropdown.
                if (!constraint.isNullOrEmpty()) {
                    filterResults.values = mData
                    filterResults.count = mData.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as? LocationResponse.Data)?.refName ?: ""
            }
        }
    }
}
