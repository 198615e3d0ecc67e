/*
 * Feeds an autocomplete dropdown with location suggestions. The rows come from one mutable list
 * that addData replaces and clearData empties. The filter does not narrow that list by the typed
 * text. Any non-empty input reports the current list as it stands, and the dropdown then refreshes
 * or invalidates based on whether that list has entries.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingFilterResponse
import `in`.fenbelor.R

class OyoFilterLocationAutoCompleteAdapter : BaseAdapter(), Filterable {

    /**
     * The only backing list. Every method reads it and only the add and clear methods change it.
     */
    var mDataFiltered: MutableList<CoLivingFilterResponse.Location> =
        java.util.ArrayList<CoLivingFilterResponse.Location>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row view is inflated on every call and shows the location's value text.
        val view: View = LayoutInflater.from(parent?.getContext())
            .inflate(R.layout.item_autocomplete, parent, false);
        val optionText = view.findViewById<TextView>(R.id.optionText)
        optionText.setText(mDataFiltered!![position].value);
        return view
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): CoLivingFilterResponse.Location {
        return mDataFiltered[position]!!
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null or empty constraint leaves the count at 0. Otherwise the whole current
                // list and its size are returned unchanged.
                if (constraint != null && constraint.length != 0) {
                    filterResults.values = mDataFiltered
                    filterResults.count = mDataFiltered.size;
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // For example, typing "a" with three stored locations gives count 3 and a refresh.
                // Empty input or an empty list gives count 0 and invalidates the dropdown.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }

            }
        }
    }

    /**
     * Clears before adding, so earlier results never mix with new ones. A null argument leaves the
     * list empty, and the adapter is still notified.
     */
    fun addData(datum: List<CoLivingFilterResponse.Location>?) {
        mDataFiltered?.clear()
        if (datum != null) {
            mDataFiltered.addAll(datum as MutableList<CoLivingFilterResponse.Location>)
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        // Notifies only when something was actually removed.
        if (mDataFiltered.isNotEmpty()) {
            mDataFiltered?.clear()
            notifyDataSetChanged()
        }
    }
}
