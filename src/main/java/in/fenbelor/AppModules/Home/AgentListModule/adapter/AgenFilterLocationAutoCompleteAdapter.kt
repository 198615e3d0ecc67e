/*
 * Backs an autocomplete dropdown of locality names, where addData fills mDataFiltered and
 * getCount, getItem and getView read that same list by position. The Filter matches no text: any
 * non-empty input republishes the whole current list, so the dropdown shows whatever addData last
 * supplied.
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

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingLocationResponse
import `in`.fenbelor.R

import java.util.ArrayList

class AgenFilterLocationAutoCompleteAdapter : BaseAdapter(), Filterable {
    var mData: MutableList<AgentListingLocationResponse.LocalityList> = ArrayList()

    /**
     * The only list the dropdown reads, and only addData changes its contents.
     */
    var mDataFiltered: MutableList<AgentListingLocationResponse.LocalityList> = ArrayList()



    /**
     * A new row is inflated on every call and convertView is ignored, so rows are never reused;
     * the lint check for that is suppressed here.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val resultView: View = LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)
        (resultView.findViewById(R.id.optionText) as TextView).text = mDataFiltered[position].localityName
        return resultView
    }

    override fun getItem(position: Int): AgentListingLocationResponse.LocalityList {
        return mDataFiltered[position]
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    /**
     * The id is only the position, so the same id names a different locality after addData
     * replaces the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // Example: after addData with 3 localities, typing "a" gives count 3 and all 3
                // rows stay listed; null or empty text leaves count at 0.
                if (constraint != null && constraint.isNotEmpty()) {
                    filterResults.values = mDataFiltered
                    filterResults.count = mDataFiltered.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A zero count invalidates the data set instead of just refreshing it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    fun addData(datum: List<AgentListingLocationResponse.LocalityList>?) {
        // Clearing first makes each call a full replacement, not an append.
        mDataFiltered.clear()
        mDataFiltered.addAll(datum as MutableList<AgentListingLocationResponse.LocalityList>)
        notifyDataSetChanged()
    }


}
